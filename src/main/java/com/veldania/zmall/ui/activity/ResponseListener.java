/*
 * Answer of the filter list request for the searched word: an accepted answer hands its filters
 * to the activity like the results list does, other answers show the server's message.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.FilterList;
import com.veldania.zmall.util.ToastUtils;

class ResponseListener implements Response.Listener<FilterList> {

    final SearchListActivity activity;

    ResponseListener(SearchListActivity activity, boolean isRefresh, long lastId) {
        this.activity = activity;
    }

    @Override
    public void onResponse(FilterList filterList) {
        if (filterList.getHead().getStatus() == 200) {
            activity.onDataReady(filterList.getBody());
        } else {
            ToastUtils.show(filterList.getHead().getMessage());
        }
    }
}
