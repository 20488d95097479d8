/*
 * Keeps a price-range FilterItem in step with its low-price box. Gaining focus marks the item
 * selected, losing focus stores the typed low price, and the adapter then refreshes the row's
 * icon.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.EditText;

import com.veldania.zmall.bean.FilterItem;

class LowPriceFocusListener implements View.OnFocusChangeListener {
    final FilterExpandableAdapter adapter;
    final EditText lowPriceText;
    final FilterItem item;
    final EditText highPriceText;
    final View itemView;

    LowPriceFocusListener(FilterExpandableAdapter adapter, EditText etL, FilterItem filterItem, EditText etR, View convertView) {
        this.adapter = adapter;
        this.lowPriceText = etL;
        this.item = filterItem;
        this.highPriceText = etR;
        this.itemView = convertView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // An empty box resets the low price to 0, and the item is deselected only if the high
            // box is also empty; clearing "50" while the high box reads "200" keeps it selected.
            if (lowPriceText.getText().toString().length() == 0) {
                item.setLowPrice(0);
                if (highPriceText.getText().toString().length() == 0) {
                    item.setSelected(false);
                }
            } else {
                item.setLowPrice(new Integer(lowPriceText.getText().toString()));
            }
        } else {
            item.setSelected(true);
        }
        adapter.updateIconVisibility(itemView, item);
    }
}
