/*
 * Drawer listener of the search results' filter drawer. Besides the blurred picture of its base
 * class, it hides the search box's keyboard when the drawer opens and gives the toolbar's
 * navigation icon the open/close descriptions it was given (0: none).
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerListener;

class FoldingDrawerToggle extends FoldingDrawerListener {

    final Activity activity;
    final SearchListActivity searchActivity;
    final FoldingDrawerLayout drawerLayout;
    final Toolbar toolbar;
    final int openDrawerContentDescRes;
    final int closeDrawerContentDescRes;

    FoldingDrawerToggle(Activity activity, SearchListActivity searchActivity, FoldingDrawerLayout drawerLayout,
                        Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.searchActivity = searchActivity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchActivity.mSearch.getWindowToken(), 0);
        setNavigationDescription(openDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        setNavigationDescription(closeDrawerContentDescRes);
    }

    private void setNavigationDescription(int resId) {
        toolbar.setNavigationContentDescription(resId == 0 ? null : activity.getString(resId));
    }
}
