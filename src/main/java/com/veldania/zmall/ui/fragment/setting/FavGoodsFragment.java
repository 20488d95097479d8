/*
 * Paged list of the user's favourite goods, fed by BasePageListFragment: buildUrl and
 * getResponseClass define the request, onDataLoaded swaps in the returned items, and createAdapter
 * wraps them for display. Tapping a row opens the goods detail page in a web view. Long-pressing a
 * row shows a remove/cancel context menu. Remove posts a delete request with the user name, and
 * DeleteGoodsListener then removes that row from the adapter. The list is refreshed on every
 * resume.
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
import com.veldania.zmall.adapter.MyFavGoodsListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.GoodList;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

public class FavGoodsFragment extends BasePageListFragment<GoodList> {

    private UserInfo userInfo;
    private String userId, userName;

    /**
     * Arguments are set to an empty Bundle so the fragment always has a non-null argument bundle.
     */
    public static FavGoodsFragment newInstance() {
        FavGoodsFragment f = new FavGoodsFragment();
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user info is read once at creation; it must already be available from AppControler
        // when this fragment is created.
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
        // Reloading on every resume keeps the list current after returning from the detail page or
        // another tab.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new MyFavGoodsListAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(GoodList response) {
        // Replaces the whole item list with the response body rather than appending to it.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // Fills the fragment's page field into the favourites list URL template.
        return String.format(ApiUrls.FAV_GOODS_LIST_URL, this.page);
    }

    @Override
    protected Class getResponseClass() {
        return GoodList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Goods g = (Goods) l.getItemAtPosition(position);
        // Opens the goods detail URL built from the goods id, with a share icon in the menu.
        WebViewActivity.startWithMenuIcon(context,
                String.format(ApiUrls.GOODS_DETAIL_URL, g.getGd_id()),
                R.drawable.icon_share);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("删除商品");
        // Remove is in group 0 with item id 1, and cancel is in group 1 with item id 2;
        // onContextItemSelected relies on these ids.
        menu.add(0, 1, 0, R.string.remove);
        menu.add(1, 2, 0, R.string.cancel);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context menu selections can reach every fragment in the pager. The group check keeps
        // this fragment from acting on the store tab's remove item, which also uses item id 1 but
        // in group 2.
        if (item.getGroupId() == 0) {
            switch (item.getItemId()) {
                case 1:
                    // The menu info holds the adapter position of the long-pressed row, and the
                    // same index later tells the listener which row to drop.
                    int index = ((AdapterView.AdapterContextMenuInfo) item
                            .getMenuInfo()).position;
                    Goods g = (Goods) getAdapter().getItem(index);
                    executeRequest(Request.Method.POST,
                            String.format(ApiUrls.DELETE_FAV_GOODS_URL, g.getGd_id()),
                            StatusMessage.class, getParamMap(),
                            new DeleteGoodsListener(this, index),
                            errorListener());
                    return true;
            }
        }

        // Cancel and unmatched items return false, so other fragments can still handle the
        // selection.
        return false;
    }

    @Override
    protected Map<String, String> getParamMap() {
        // The user name is read from AppControler each time rather than from the cached field, so
        // the request uses the current login.
        String userName = AppControler.getInstance().getUserInfo().getUserName();
        HashMap<String, String> myGoodsParams = new HashMap<String, String>();
        myGoodsParams.put("username", userName);

        return myGoodsParams;
    }



}
