/*
 * Closes the screen when the toolbar's navigation icon is tapped by finishing the activity handed
 * in at construction, so the whole activity ends, not just the fragment.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.view.View;

class BackNavigationClickListener implements View.OnClickListener {
    final WebCartFragment fragment;
    final Activity activity;

    BackNavigationClickListener(WebCartFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
