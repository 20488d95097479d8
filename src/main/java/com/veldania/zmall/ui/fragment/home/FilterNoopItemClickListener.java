/*
 * An item click listener that holds a FilterFragment reference but has an empty handler, so a list
 * it is attached to does nothing when a row is tapped.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

class FilterNoopItemClickListener implements AdapterView.OnItemClickListener {
    final FilterFragment filterFragment;

    FilterNoopItemClickListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {

    }
}
