/*
 * Click handler that opens the confirm-receipt web page for one return-goods record in
 * WebViewActivity, using the owning AllOrdersAdapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.WebViewActivity;

class BackGoodsDetailListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsDetailListener(AllOrdersAdapter a, BackGoodsRecords r) {
        adapter = a;
        records = r;
    }

    @Override
    public void onClick(View v) {
        // The record's order id is formatted into ApiUrls.CONFIRM_RECEIPT_URL, and the page opens
        // with a toolbar.
        WebViewActivity.startWithToolbar(
                adapter.context, String.format(ApiUrls.CONFIRM_RECEIPT_URL, records.getOrder_id()), false);
    }
}
