/*
 * Click handler on the pay area of a status-3 row in WaitGoodsAdapter. It opens the
 * confirm-receipt web page for that order in WebViewActivity with a toolbar, filling the order id
 * into ApiUrls.CONFIRM_RECEIPT_URL.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.ui.activity.WebViewActivity;

class WaitGoodsOpenOrderListener implements View.OnClickListener {
    final WaitGoodsAdapter adapter;
    final WaitPay          pay;

    WaitGoodsOpenOrderListener(WaitGoodsAdapter ad, WaitPay p) {
        adapter = ad;
        pay = p;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.startWithToolbar(
                adapter.context, String.format(ApiUrls.CONFIRM_RECEIPT_URL, pay.getOrder_id()), false);
    }
}
