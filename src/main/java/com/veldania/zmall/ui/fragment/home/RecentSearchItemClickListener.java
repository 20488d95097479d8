/*
 * Passes a tap in the recent search list to the fragment's own onItemClick with only the position;
 * the row id and views are not used.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

final
class RecentSearchItemClickListener implements AdapterView.OnItemClickListener {
    final RecentSearchFragment fragment;

    RecentSearchItemClickListener(RecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
