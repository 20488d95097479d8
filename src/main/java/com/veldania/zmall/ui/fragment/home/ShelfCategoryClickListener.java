/*
 * Handles a tap on a shelf category. It marks the row as selected, redraws the list, and scrolls
 * to that row with an offset of 450 through ListViewUtil. Then it asks ShelfFragment to load that
 * category's detail shelves.
 */
package com.veldania.zmall.ui.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.util.ListViewUtil;

class ShelfCategoryClickListener implements AdapterView.OnItemClickListener {
    final ShelfFragment shelfFragment;

    ShelfCategoryClickListener(ShelfFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }

    @Override
    @SuppressLint("NewApi")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Shelf clickShelf = (Shelf) parent.getItemAtPosition(position);
        shelfFragment.shelfCateListAdapter.setSelectedPosition(position);
        // The rows are redrawn here so the new selected position shows at once.
        shelfFragment.shelfCateListAdapter.notifyDataSetChanged();
        ListViewUtil.scrollToPositionWithOffset(shelfFragment.mShelfCatList, position, 450);
        shelfFragment.loadData(ApiUrls.SHELF_URL + clickShelf.getShelf_id(), ShelfFragment.ShelfType.detail);
    }
}
