/*
 * Handles the answer for one page of a BasePageListFragment. The subclass's onDataLoaded puts the
 * page's rows into items; page 1 replaces the adapter's rows and later pages are appended. The
 * swipe spinner stops and the list or the empty state is shown. An empty page, or a later page
 * shorter than page 1, is the last one, so load-more is turned off.
 */
package com.veldania.zmall.ui.fragment;

import com.android.volley.Response;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
class PageResponseListener<T> implements Response.Listener<T> {

    final BasePageListFragment<T> fragment;

    final int page;

    PageResponseListener(BasePageListFragment<T> fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(T response) {
        fragment.onDataLoaded(response);
        // Subclasses assign the body as it came, which may be null for an empty answer.
        List rows = fragment.items == null ? Collections.emptyList() : fragment.items;
        if (page == 1) {
            fragment.pageSize = rows.size();
            fragment.getAdapter().replaceItems(rows);
        } else {
            fragment.getAdapter().addItems(rows);
        }
        fragment.setRefreshing(false);
        fragment.updateState(true, fragment.isResumed());
        if (rows.isEmpty() || rows.size() < fragment.pageSize) {
            fragment.listView.setCanLoadMore(false);
        }
    }
}
