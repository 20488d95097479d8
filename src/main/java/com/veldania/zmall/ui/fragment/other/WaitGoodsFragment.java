/*
 * Lists orders from waitGoodsUrl and reloads them on every resume. The response is parsed as
 * WaitPayList, and its body becomes items for WaitGoodsAdapter. Tapping a row opens that order's
 * detail page in a WebViewActivity.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitGoodsAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.bean.WaitPayList;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

public class WaitGoodsFragment extends BasePageListFragment<WaitPayList> {

    private String title;
    private UserInfo userInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
        // The list still loads through refresh in onResume, not here.
        setRefreshEnabled(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_waitgoods;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new WaitGoodsAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // The row comes from the adapter, not the list view, so position is an index into the
        // adapter's data.
        WaitPay waitPay = (WaitPay) getAdapter().getItem(position);
        String format = String.format(ApiUrls.ORDER_DETAIL_URL, waitPay.getOrder_id());
        WebViewActivity.start(context, format);
    }

    @Override
    protected void onDataLoaded(WaitPayList waitPayList) {
        items = waitPayList.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // No arguments are passed, so page has no effect on the URL.
        return String.format(ApiUrls.waitGoodsUrl);
    }

    @Override
    protected Class getResponseClass() {
        return WaitPayList.class;
    }

}
