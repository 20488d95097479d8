/*
 * Receives a parsed ShelfList for FilterFragment and routes it by the request type fixed at
 * construction. Category results fill the category adapter and start a detail request for the
 * first category. Detail results fill the detail adapter. The loading view is hidden after every
 * response of either type.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.api.ApiUrls;

class FilterResponseListener implements Response.Listener<ShelfList> {
    final FilterFragment filterFragment;
    final FilterFragment.FilterType type;

    FilterResponseListener(FilterFragment filterFragment,
        FilterFragment.FilterType type) {
        this.filterFragment = filterFragment;
        this.type = type;
    }

    @Override
    public void onResponse(ShelfList response) {
        switch (type) {
            case category:
                filterFragment.categoryAdapter.replaceItems(response.getBody());
                // An empty category body starts no detail request, which keeps get(0) from running
                // on an empty list.
                if (!response.getBody().isEmpty()) {
                    filterFragment.loadShelfList(ApiUrls.SHELF_URL + response.getBody().get(0).getShelf_id(),
                        FilterFragment.FilterType.detail);
                }
                break;
            case detail:
                filterFragment.detailAdapter.replaceItems(response.getBody());
                break;
            default:
        }

        filterFragment.mLlLoading.setVisibility(View.GONE);
    }
}
