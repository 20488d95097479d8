/*
 * Handles the hot-words response for the combined search screen. It stores the words on the
 * fragment and updates the search hint. It then shows either the empty state or a new tag adapter
 * built from the hot and recent lists.
 */
package com.veldania.zmall.ui.fragment.home;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.adapter.SearchTagAdapter;
import com.veldania.zmall.bean.HotWordList;

class HotWordsResponseListener implements Response.Listener<HotWordList> {
    final HotAndRecentSearchFragment fragment;

    HotWordsResponseListener(HotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HotWordList response) {
        // The words are stored before the empty check, so even an empty result replaces the hot
        // words used by later adapter rebuilds.
        fragment.hotSearches = response.getBody().getHotWords();
        String defaultWords = response.getBody().getDefaultWords();
        if (!TextUtils.isEmpty(defaultWords))
            fragment.mEtSearch.setHint(defaultWords);
        if (fragment.hotSearches.isEmpty()) {
            fragment.mPbHelper.showEmpty();
        } else {
            fragment.mPbHelper.hide();
            // The list is made visible only on this branch; after an empty result it keeps
            // whatever visibility it had.
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.adapter = new SearchTagAdapter(fragment.getActivity(),
                                          fragment.headerMode,
                                          fragment.hotSearches,
                                          fragment.recentSearches);
            fragment.setHeaderInline(true);
            fragment.setHeaderMode(1);
            fragment.setMarginsFixed(true);
            fragment.recyclerHolder.setAdapter(fragment.adapter);
        }
    }
}
