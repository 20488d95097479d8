/*
 * Click on the toolbar's navigation icon. The default back icon goes back; any other icon the
 * activity sets through getNavigationIcon is handed to its onNavigationClick.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.veldania.zmall.wysjmall.R;

class NavigationClickListener implements View.OnClickListener {

    final BaseActivity activity;

    NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int resId = activity.getNavigationIcon();
        if (resId == R.drawable.icon_back) {
            activity.onBackPressed();
        } else {
            activity.onNavigationClick(resId);
        }
    }
}
