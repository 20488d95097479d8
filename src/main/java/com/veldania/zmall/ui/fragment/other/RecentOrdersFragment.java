/*
 * Shows orders from the last three months as a paged list. Each onResume reloads it through
 * refresh, and buildUrl puts the page number into recentOrdersUrl. The response is parsed as
 * BackGoodsRecordsList, and its body becomes items for AllOrdersAdapter. Tapping a row opens that
 * order's detail page in a WebViewActivity.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.AllOrdersAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.BackGoodsRecordsList;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 近三个月的订单
 *
 */
public class RecentOrdersFragment extends BasePageListFragment<BackGoodsRecordsList> {
    private UserInfo userInfo;
    private String keyword;

    /**
     * Attaches an empty argument bundle. OrderTabFragment creates its first tab through this
     * factory.
     */
    public static RecentOrdersFragment newInstance() {
        RecentOrdersFragment fragment = new RecentOrdersFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list loads again each time the
        // fragment returns to the foreground.
        refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new AllOrdersAdapter(context, items);
    }

    //ListView item click
    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // Takes the row from the adapter by position and casts it to BackGoodsRecords. Its order
        // id fills the detail URL template.
        BackGoodsRecords o = (BackGoodsRecords) getAdapter().getItem(position);
        String format = String.format(ApiUrls.ORDER_DETAIL_URL, o.getOrder_id());
        WebViewActivity.start(context, format);
    }

    @Override
    protected void onDataLoaded(BackGoodsRecordsList backGoodsRecordsList) {
        items = backGoodsRecordsList.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // The page number fills the template's placeholder. For example, page 1 puts 1 into
        // recentOrdersUrl.
        return String.format(ApiUrls.recentOrdersUrl, page);
    }

    @Override
    protected Class getResponseClass() {
        return BackGoodsRecordsList.class;
    }

}
