/*
 * Drawer listener of the search results' filter drawer. Besides the blurred picture of its base
 * class, it hides the search box's keyboard when the drawer opens. The search screen passes no
 * open/close descriptions (0, 0), so the toolbar is left as it is.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerListener;
import com.veldania.zmall.util.DensityUtil;

class FoldingDrawerToggle extends FoldingDrawerListener {

    final SearchListActivity searchActivity;

    FoldingDrawerToggle(Activity activity, SearchListActivity searchActivity, FoldingDrawerLayout drawerLayout,
                        Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        DensityUtil.hideSoftInput(searchActivity);
    }
}
