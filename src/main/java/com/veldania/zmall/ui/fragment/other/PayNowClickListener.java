/*
 * Handles the pay-now button of WaitPayFragment. It copies the adapter's shared static selection
 * into the fragment and shows a toast when nothing is selected. Otherwise it opens the payment
 * page for the selected orders in a WebViewActivity with a close icon.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.WaitPayAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.wysjmall.R;

/**
 * 马上付款
 *
 */
class PayNowClickListener implements View.OnClickListener {
    final WaitPayFragment fragment;

    PayNowClickListener(WaitPayFragment waitPayFragment) {
        fragment = waitPayFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedOrders = WaitPayAdapter.selectedOrderIds;
        if (fragment.selectedOrders.size() == 0) {
            ToastUtils.show("请选择订单");
        } else {
            Gson gson = new Gson();
            // The ids go into the URL as a JSON array. For example, ids 12 and 15 become [12,15].
            String ids = gson.toJson(fragment.selectedOrders);
            String format = String.format(ApiUrls.PAY_ORDERS_URL, ids);
            WebViewActivity.startWithMenuIcon(fragment.context, format, R.drawable.close_button_selector);
        }
    }
}
