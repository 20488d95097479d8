/*
 * Starts a search for the recent keyword at the tapped position, then hides the soft keyboard. The
 * word is read from the fragment's recentWords at click time, so it reflects any later change to
 * that list.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.ui.activity.SearchListActivity;

class LylRecentSearchItemClickListener implements AdapterView.OnItemClickListener {
    final LylHotAndRecentSearchFragment fragment;

    LylRecentSearchItemClickListener(LylHotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchListActivity.start(fragment.context, fragment.recentWords.get(position).toString());
        DensityUtil.hideSoftInput(fragment.getActivity());
    }
}
