/*
 * Paged list of the user's favourite stores, fed by BasePageListFragment: buildUrl and
 * getResponseClass define the request, onDataLoaded replaces the items, and createAdapter wraps
 * them. Tapping a row opens that store's page. Long-pressing shows a remove/cancel context menu,
 * and remove posts a delete request with the user name. DeleteStoreListener then drops the row.
 * The list is refreshed on every resume.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.MyFavStoreListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.ShopList;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

public class FavStoreFragment extends BasePageListFragment<ShopList> {

    private UserInfo userInfo;
    private String userId;
    private String userName;

    public static FavStoreFragment newInstance() {
        FavStoreFragment f = new FavStoreFragment();
        // An empty Bundle is set as the arguments so they are never null.
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user info must already be available from AppControler when the fragment is created.
        userInfo = AppControler.getInstance().getUserInfo();
        userId = userInfo.getUserId();
        userName = userInfo.getUserName();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from a store page.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new MyFavStoreListAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(ShopList response) {
        // The response body replaces the current items instead of being appended.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // Fills the fragment's page field into the favourite-store list URL template.
        return String.format(ApiUrls.FAV_STORE_LIST_URL, this.page);
    }

    @Override
    protected Class getResponseClass() {
        return ShopList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Store store = (Store) l.getItemAtPosition(position);

        // Opens the store screen for the tapped row's shop id.
        StoreActivity.startWithShopId(getActivity(), store.getShop_id());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("删除店铺");
        // Group ids 2 and 3 keep these items apart from the goods tab's groups 0 and 1; remove is
        // item id 1.
        menu.add(2, 1, 0, R.string.remove);
        menu.add(3, 2, 0, R.string.cancel);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the item id is checked here. Item 1 deletes the long-pressed store, whose adapter
        // position comes from the menu info.
        switch (item.getItemId()) {
            case 1:
                int index = ((AdapterView.AdapterContextMenuInfo) item
                        .getMenuInfo()).position;
                Store store = (Store) getAdapter().getItem(index);

                executeRequest(Request.Method.POST,
                        String.format(ApiUrls.DELETE_FAV_STORE_URL, store.getShop_id()),
                        StatusMessage.class, getParamMap(),
                        new DeleteStoreListener(this, index),
                        errorListener());
                return true;
        }

        // Cancel (item 2) and any other item return false and are left unhandled.
        return false;
    }

    @Override
    protected Map<String, String> getParamMap() {
        // The user name is read fresh from AppControler for each request.
        String userName = AppControler.getInstance().getUserInfo().getUserName();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", userName);

        return params;
    }

}
