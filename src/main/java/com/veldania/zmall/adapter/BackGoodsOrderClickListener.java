/*
 * Click handler that opens the order-detail web page for one return-goods record in
 * WebViewActivity, using the owning AllOrdersAdapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.WebViewActivity;

class BackGoodsOrderClickListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsOrderClickListener(AllOrdersAdapter a, BackGoodsRecords r) {
        adapter = a;
        records = r;
    }

    @Override
    public void onClick(View v) {
        // String.format puts the record's order id into ApiUrls.ORDER_DETAIL_URL.
        WebViewActivity.start(
                adapter.context,
                String.format(ApiUrls.ORDER_DETAIL_URL, records.getOrder_id()));
    }
}
