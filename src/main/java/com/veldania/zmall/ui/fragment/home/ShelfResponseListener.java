/*
 * Handles ShelfFragment's shelf responses by the type given at construction. An empty category
 * response shows the empty state. Otherwise the code keeps the loading state, fills the category
 * adapter and requests details for the first category. A detail response hides the helper and sets
 * a new detail adapter on the detail list.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.adapter.ShelfCateListDetailAdapter;
import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.api.ApiUrls;

import java.util.List;

class ShelfResponseListener implements Response.Listener<ShelfList> {
    final ShelfFragment fragment;
    final ShelfFragment.ShelfType type;

    ShelfResponseListener(ShelfFragment fragment,
        ShelfFragment.ShelfType type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(ShelfList response) {
        switch (type) {
            case category:
                List<Shelf> shelfList = response.getBody();
                // Checking for an empty list first keeps the get(0) below from running on no
                // items.
                if (shelfList.isEmpty()) {
                    fragment.mPbHelper.showEmpty();
                } else {
                    fragment.mPbHelper.showLoading();
                    fragment.shelfCateListAdapter.replaceItems(shelfList);
                    fragment.loadData(ApiUrls.SHELF_URL + response.getBody().get(0).getShelf_id(), ShelfFragment.ShelfType.detail);
                }
                break;
            case detail:
                // The helper has been loading since the categories arrived.
                fragment.mPbHelper.hide();
                // A new adapter is made for each detail response, so every load replaces the whole
                // detail list instead of merging into it.
                fragment.shelfCateListDetailAdapter =
                    new ShelfCateListDetailAdapter(fragment.context, response.getBody());
                fragment.mShelfDetailList.setAdapter(fragment.shelfCateListDetailAdapter);
                break;
            default:
        }
    }
}
