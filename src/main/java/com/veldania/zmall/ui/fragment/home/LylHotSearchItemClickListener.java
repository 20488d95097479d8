/*
 * Starts a search for the tapped hot word, taken from the list captured when the grid was bound.
 * It then hides the soft keyboard of the fragment's activity, after the search screen has been
 * started.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.ui.activity.SearchListActivity;

import java.util.List;

class LylHotSearchItemClickListener implements AdapterView.OnItemClickListener {
    final LylHotSearchDataListener parent;
    final List words;

    LylHotSearchItemClickListener(LylHotSearchDataListener parent, List words) {
        this.parent = parent;
        this.words = words;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchListActivity.start(this.parent.fragment.context, words.get(position).toString());
        DensityUtil.hideSoftInput(this.parent.fragment.getActivity());
    }
}
