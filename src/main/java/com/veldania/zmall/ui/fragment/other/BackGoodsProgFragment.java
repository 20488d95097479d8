/*
 * Shows the progress of one returned-goods order as a list that loads once. onCreate reads the
 * record and the cancel type from the hosting activity's intent, and onViewCreated turns refresh
 * off and starts a load. buildUrl builds the request from the order id. onDataLoaded fills items
 * with the order flow and writes the cancel status and reason into the header views.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.adapter.BackGoodsProgAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.WuLiuList;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 退货商品跟进
 */
public class BackGoodsProgFragment extends BasePageListFragment<WuLiuList> {

    @InjectView(R.id.tv_state) TextView mTvState;
    @InjectView(R.id.tv_reson) TextView mTvReson;
    @InjectView(R.id.tv_desc)  TextView mTvDesc;
    @InjectView(R.id.showronot)
    LinearLayout mLlShow;
    private BackGoodsRecords backGoodsRecords;
    private String orderId;
    private String cancelReason; // 取消原因
    private String cancelStatus; // 取消状态
    private String cancelType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with a serializable "backgoods" extra, because getOrder_id
        // is called on the result straight away.
        backGoodsRecords = (BackGoodsRecords) getActivity().getIntent().getSerializableExtra("backgoods");
        orderId = backGoodsRecords.getOrder_id();
        cancelType = getActivity().getIntent().getStringExtra("canceltype");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(false, false);
        // Called directly because refresh is switched off on the line above, so the list loads
        // once when the view appears.
        refresh();

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_order_cancel;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsProgAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {

    }

    @Override
    protected String buildUrl(int page) {
        // page is not used, so every request carries the same URL, built from the orderId set in
        // onCreate.
        return String.format(ApiUrls.backGoodsProgressUrl,orderId);
    }

    @Override
    protected Class getResponseClass() {
        return WuLiuList.class;
    }

    @Override
    protected void onDataLoaded(WuLiuList wuLiuList) {
        // Replaces items with the order flow entries. The status and reason shown in the header
        // come from the same response body.
        items = wuLiuList.getBody().getOrder_flow();
        cancelReason = wuLiuList.getBody().getCancle_reason();
        cancelStatus = wuLiuList.getBody().getCancle_status();

        // Type "2" shows the header block whatever the reason. Type "1" shows it only when a
        // reason exists, and also relabels the description. Any other type leaves the block as the
        // layout set it.
        if ("2".equals(cancelType)) {
            mLlShow.setVisibility(View.VISIBLE);
        }
        if ("1".equals(cancelType)) {
            if (!TextUtils.isEmpty(cancelReason)) {
                mTvDesc.setText("取消原因");
                mLlShow.setVisibility(View.VISIBLE);
            }
        }
        // A null or empty reason shows fixed placeholder text instead. For example, type "1" with
        // no reason leaves the block hidden but still sets this text.
        if (TextUtils.isEmpty(cancelReason)) {
            mTvReson.setText("无描述信息");
        } else {
            mTvReson.setText(cancelReason);
        }
        mTvState.setText(cancelStatus);
    }
}
