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
        SearchTagAdapter adapter = (SearchTagAdapter) fragment.recyclerView.getAdapter();
        int itemViewType = adapter.getItemViewType(position);
        switch (itemViewType) {
            case 0:
                String keyWords = adapter.getItemText(position);
                SearchListActivity.start(view.getContext(), keyWords);
                break;
            case 1:
                fragment.loadHotWords();
                break;
            case 2:
                PreferenceUtils.putString(fragment.context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
                String searchKeys = PreferenceUtils.getString(fragment.context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
                fragment.recentSearches = fragment.gson.fromJson(searchKeys, List.class); //缓存中的keyword
                fragment.adapter = new SearchTagAdapter(fragment.getActivity(), fragment.headerMode, fragment.hotSearches, fragment.recentSearches);
                fragment.setHeaderInline(true);
                fragment.setHeaderMode(1);
                fragment.setMarginsFixed(true);
                fragment.recyclerHolder.setAdapter(fragment.adapter);
                break;
        }
    }
}
