/*
 * Shows a paged list of goods available for return, filtered by a group id read from the host
 * activity's intent. The base paging fragment drives loading: it asks buildUrl for each page,
 * parses the reply as GoodList, hands it to onDataLoaded, and shows the items through the adapter
 * from createAdapter. The list is fetched again on every resume. Tapping a row opens that
 * product's detail page in a web view with a share icon.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BackGoodsAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.GoodList;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 退货产品列表
 */
public class BackGoodsFragment extends BasePageListFragment<GoodList> {

    /**
     * Read from the "gdId" intent extra in onViewCreated; it may be null, in which case buildUrl
     * sends "0".
     */
    private String groupId;
    private UserInfo userInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
        groupId = getActivity().getIntent().getStringExtra("gdId");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, which comes after onViewCreated has set
        // groupId, so the first URL already has the group id.
        reload();
    }
    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(GoodList response) {
        // The parsed body replaces items.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // The page number and group id fill the format placeholders in that order; for example,
        // page 2 with no group id gives the URL with 2 and "0".
        return String.format(ApiUrls.BACK_GOODS_LIST_URL,page,groupId ==null?"0":groupId);
    }

    @Override
    protected Class getResponseClass() {
        return GoodList.class;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_backgoods;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // The row item is cast to Goods, and its gd_id fills the detail URL that the web view
        // opens.
        Goods info = (Goods) l.getItemAtPosition(position);
        // 跳转到产品详情
        WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.GOODS_DETAIL_URL, info.getGd_id()), R.drawable.icon_share);
    }


}
