/*
 * Opens the search results for a tapped shelf by passing the shelf's id, as the query, to
 * SearchListActivity.start with the fragment's context.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.ui.activity.SearchListActivity;

class ShelfItemClickListener implements AdapterView.OnItemClickListener {
    final ShelfFragment shelfFragment;

    ShelfItemClickListener(ShelfFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        // The row object is read from the adapter and cast, so the list must be backed by Shelf
        // items.
        Shelf clickShelf = (Shelf) parent.getItemAtPosition(position);
        SearchListActivity.start(shelfFragment.context, clickShelf.getShelf_id() );
    }
}
