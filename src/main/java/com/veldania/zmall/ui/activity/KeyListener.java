/*
 * Enter in the search box searches again for its text: the filters for the word are fetched and
 * the results list reloads (it reads the box itself) with none of the former filters' choices, as
 * the drawer shows the fetched filters.
 */
package com.veldania.zmall.ui.activity;

import android.view.KeyEvent;
import android.view.View;

class KeyListener implements View.OnKeyListener {

    final SearchListActivity activity;

    KeyListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.filters = null;
            activity.loadFilters(true, 0);
            activity.commodityFragment.reload();
            return true;
        }
        return false;
    }
}
