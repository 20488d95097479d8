/*
 * Click handler behind the pay-now area of a WaitPayAdapter row. It pays a single pending order by
 * opening the payment web page with that order's id.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.google.gson.Gson;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.wysjmall.R;

import java.util.ArrayList;
import java.util.List;

class PayNowClickListener implements View.OnClickListener {
    final WaitPayAdapter adapter;
    final WaitPay        pay;

    PayNowClickListener(WaitPayAdapter a, WaitPay p) {
        adapter = a;
        pay = p;
    }

    @Override
    public void onClick(View v) {
        // Long.parseLong throws NumberFormatException on an empty or non-numeric id.
        long orderId = Long.parseLong(pay.getOrder_id());
        List<Long> oids = new ArrayList<>();
        oids.add(orderId);
        Gson gson = new Gson();
        // Gson serializes the one-element list as a JSON array, e.g. "[42]", which String.format
        // puts into ApiUrls.PAY_ORDERS_URL.
        String orderIds = gson.toJson(oids);

        // The close-button drawable is passed as WebViewActivity's menu icon.
        WebViewActivity.startWithMenuIcon(
                adapter.context, String.format(ApiUrls.PAY_ORDERS_URL, orderIds), R.drawable.close_button_selector);
    }
}
