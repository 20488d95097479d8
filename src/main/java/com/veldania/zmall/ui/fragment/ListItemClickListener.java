/*
 * Forwards a row click of the paged list to the fragment's onListItemClick.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final BasePageListFragment fragment;

    ListItemClickListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onListItemClick((AbsListView) parent, view, position, id);
    }
}
