/*
 * Keeps a price-range FilterItem in step with its high-price box. Gaining focus marks the item
 * selected, losing focus stores the typed high price, and the adapter then refreshes the row's
 * icon.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.EditText;

import com.veldania.zmall.bean.FilterItem;

class HighPriceFocusListener implements View.OnFocusChangeListener {
    final FilterExpandableAdapter adapter;
    final EditText highPriceText;
    final FilterItem item;
    final EditText lowPriceText;
    final View itemView;

    HighPriceFocusListener(FilterExpandableAdapter adapter, EditText etR, FilterItem filterItem, EditText etL, View convertView) {
        this.adapter = adapter;
        this.highPriceText = etR;
        this.item = filterItem;
        this.lowPriceText = etL;
        this.itemView = convertView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // An empty box resets the high price to 0, and the item stays selected while the low
            // box still has text, as with low "50" and high cleared.
            if (highPriceText.getText().toString().length() == 0) {
                item.setHightPrice(0);
                if (lowPriceText.getText().toString().length() == 0) {
                    item.setSelected(false);
                }
            } else {
                item.setHightPrice(new Integer(highPriceText.getText().toString()));
            }
        } else {
            item.setSelected(true);
        }
        adapter.updateIconVisibility(itemView, item);
    }
}
