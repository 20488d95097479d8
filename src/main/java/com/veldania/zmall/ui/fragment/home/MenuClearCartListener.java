/*
 * Toolbar menu handler for the cart page: the action menu item calls the page's deleteItem
 * JavaScript function in the web view.
 */
package com.veldania.zmall.ui.fragment.home;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.veldania.zmall.wysjmall.R;

class MenuClearCartListener implements Toolbar.OnMenuItemClickListener {
    final WebCartFragment fragment;

    MenuClearCartListener(WebCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_menu:
                fragment.mWebview.loadUrl("javascript:deleteItem()");
                break;
            default:
                break;
        }
        // Every click is reported as handled, including clicks on other item ids.
        return true;
    }
}
