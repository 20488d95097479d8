/*
 * Handles Enter in either price box, once on the key's release: it parses both bounds, shows a
 * toast when the low bound exceeds the high one, and otherwise asks the hosting SearchListActivity
 * to apply the filter.
 */
package com.veldania.zmall.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.util.ToastUtils;

class PriceKeyListener implements View.OnKeyListener {
    final FilterExpandableAdapter adapter;
    final EditText lowText;
    final EditText highText;

    PriceKeyListener(FilterExpandableAdapter adapter, EditText etL, EditText etR) {
        this.adapter = adapter;
        this.lowText = etL;
        this.highText = etR;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            try {
                int lowPrice = Integer.parseInt(lowText.getText().toString());
                int highPrice = Integer.parseInt(highText.getText().toString());
                // With low "200" and high "100" only the warning shows and no filter is applied.
                if (lowPrice > highPrice) {
                    ToastUtils.show("起始价格大于终止价格!");
                } else {
                    // The adapter's context must be a SearchListActivity, or this cast throws.
                    SearchListActivity activity = (SearchListActivity) adapter.context;
                    activity.applyFilter();
                }
            } catch (Exception e) {
                SearchListActivity activity = (SearchListActivity) adapter.context;
                activity.applyFilter();
            }

        }
        // Returning false leaves the key event to the view's normal handling.
        return false;
    }
}
