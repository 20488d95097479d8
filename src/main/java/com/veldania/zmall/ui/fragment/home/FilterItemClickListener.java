/*
 * Turns a click on a filter category row into a request for that category's detail shelves, which
 * the owning FilterFragment then loads.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.api.ApiUrls;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final FilterFragment filterFragment;

    FilterItemClickListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        // The row object comes from the list's adapter, so this cast needs that adapter to hold
        // Shelf items.
        Shelf clickShelf = (Shelf) parent.getItemAtPosition(position);
        filterFragment.loadShelfList(ApiUrls.SHELF_URL + clickShelf.getShelf_id(),
                FilterFragment.FilterType.detail);
        }
}
