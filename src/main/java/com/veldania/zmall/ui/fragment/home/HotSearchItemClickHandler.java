/*
 * Handles taps on the combined hot and recent search list by reading the view type of the tapped
 * position from the list's adapter. A text item starts a search, the header item reloads hot
 * words, and the footer item clears the stored recent searches and rebuilds the adapter. All state
 * is read and written through the holder's fragment.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import com.veldania.zmall.adapter.SearchTagAdapter;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.listener.RecyclerItemClickListener.OnItemClickListener;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.ui.activity.SearchListActivity;

import java.util.List;

class HotSearchItemClickHandler implements OnItemClickListener {
    final HotAndRecentSearchFragment.RecyclerHolder holder;
    final HotAndRecentSearchFragment fragment;

    HotSearchItemClickHandler(HotAndRecentSearchFragment.RecyclerHolder holder, HotAndRecentSearchFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter is fetched at click time, so a tap after a footer rebuild uses the new
        // adapter.
        SearchTagAdapter adapter = (SearchTagAdapter) holder.fragment.recyclerView.getAdapter();
        int itemViewType = adapter.getItemViewType(position);
        switch (itemViewType) {
            case SearchTagAdapter.TYPE_TEXT:
                String keyWords = adapter.getItemText(position);
                SearchListActivity.start(view.getContext(), keyWords);
                break;
            case SearchTagAdapter.TYPE_HEADER:
                holder.fragment.loadHotWords();
                break;
            case SearchTagAdapter.TYPE_FOOTER:
                // An empty string is written and then read back and parsed, so recentSearches
                // matches the store before the new adapter is built.
                PreferenceUtils.putString(holder.fragment.context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
                String searchKeys = PreferenceUtils.getString(holder.fragment.context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
                holder.fragment.recentSearches = holder.fragment.gson.fromJson(searchKeys, List.class); //缓存中的keyword
                holder.fragment.adapter = new SearchTagAdapter(holder.fragment.getActivity(), holder.fragment.headerMode, holder.fragment.hotSearches, holder.fragment.recentSearches);
                // The settings applied here (header inline, header mode 1, fixed margins) are the
                // same ones used when hot words load.
                holder.fragment.setHeaderInline(true);
                holder.fragment.setHeaderMode(1);
                holder.fragment.setMarginsFixed(true);
                holder.fragment.recyclerHolder.setAdapter(holder.fragment.adapter);
                break;
        }
    }
}
