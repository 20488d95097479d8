/*
 * The "in stock" box of the filter drawer: keeps its state for buildFilterParams and reloads the
 * results.
 */
package com.veldania.zmall.ui.activity;

import android.widget.CompoundButton;

class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SearchListActivity activity;

    CheckBoxChangeListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.inStock = isChecked;
        activity.applyFilter();
    }
}
