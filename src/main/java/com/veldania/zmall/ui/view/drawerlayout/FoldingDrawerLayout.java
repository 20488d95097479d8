package com.veldania.zmall.ui.view.drawerlayout;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * The search screen's DrawerLayout; the blurred content behind its drawer is drawn by a
 * FoldingDrawerListener.
 */
public class FoldingDrawerLayout extends DrawerLayout {

    public FoldingDrawerLayout(Context context) {
        super(context);
    }

    public FoldingDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
