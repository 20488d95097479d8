/*
 * Fills the hot-search grid from a server response. It updates the parent search box hint, then
 * shows either the empty state or the words bound to the grid. Each bound list also gets a click
 * listener that opens a search for the tapped word.
 */
package com.veldania.zmall.ui.fragment.home;

import android.text.TextUtils;

import com.android.volley.Response;
import com.veldania.zmall.adapter.HotSearchListAdapter;
import com.veldania.zmall.bean.HotWordList;

import java.util.List;

class HotSearchDataListener implements Response.Listener<HotWordList> {
    final HotSearchFragment fragment;

    HotSearchDataListener(HotSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HotWordList response) {
        List<String> words = response.getBody().getHotWords();
        String defaultWords = response.getBody().getDefaultWords();
        // The hint changes only when the server sends non-empty default words; otherwise the box
        // keeps its current hint.
        if (!TextUtils.isEmpty(defaultWords))
            fragment.parentSearchFragment.getEtSearch().setHint(defaultWords);
        if (words.isEmpty()) {
            fragment.mPbHelper.showEmpty();
        } else {
            fragment.mPbHelper.hide();
            fragment.mHotSearchGird.setAdapter(new HotSearchListAdapter(fragment.context, words, HotSearchListAdapter.TYPE_HOT));
            fragment.mHotSearchGird.setOnItemClickListener(new HotSearchItemClickListener(this, words));
        }
    }
}
