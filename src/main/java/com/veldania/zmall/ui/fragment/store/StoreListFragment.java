/*
 * Shows a paged list of stores, loading the first page once its views exist and opening a store's
 * screen with its shop id on tap. Each response body replaces the items, and buildUrl puts the
 * page number into the store list URL pattern.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.StoreListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.ShopList;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 店铺列表
 */
public class StoreListFragment extends BasePageListFragment<ShopList> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_store_list;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new StoreListAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(ShopList obj) {
        // Replaces items with the body of the response, a ShopList as getResponseClass declares.
        items = obj.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        return String.format(ApiUrls.STORE_LIST_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return ShopList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // position is used directly as the adapter index to find the tapped store.
        Store store = (Store) getAdapter().getItem(position);
        StoreActivity.startWithShopId(context, store.getShop_id());
    }
}
