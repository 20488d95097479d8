/*
 * Shows the paged list of return records. Loading starts once, from onViewCreated, and not again
 * on later resumes. Only the page number goes into the request URL. Each reply is parsed as
 * BackGoodsRecordsList and its body becomes the adapter's items.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BackGoodsRecordsAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecordsList;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 退货清单列表
 */
public class BackGoodsRecordsFragment extends BasePageListFragment<BackGoodsRecordsList> {

    private UserInfo userInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
        // Loads once when the view is created. onResume only defers to the base class, so coming
        // back to this screen does not reload the list.
        reload();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsRecordsAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(BackGoodsRecordsList response) {
        // The parsed body replaces items, as in BackGoodsFragment.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // The page number is the only value placed into the records URL.
        return String.format(ApiUrls.BACK_GOODS_RECORDS_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return BackGoodsRecordsList.class;
    }

    /**
     * Row taps are ignored; records are not clickable.
     */
    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_backgoodsrecords;
    }
}
