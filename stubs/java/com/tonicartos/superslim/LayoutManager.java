/*
 * Stand-in for SuperSLiM (com.tonicartos.superslim.LayoutManager), which is not served on this
 * machine's registries: a plain vertical list layout from RecyclerView; sections are laid out one
 * row after another, without sticky headers.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }
}
