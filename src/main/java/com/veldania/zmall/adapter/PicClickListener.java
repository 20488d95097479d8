/*
 * Click handler for each goods thumbnail in a WaitPayAdapter row; it opens the order-detail web
 * page for the order at the stored position.
 */
package com.veldania.zmall.adapter;

import android.util.Log;
import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.ui.activity.WebViewActivity;

class PicClickListener implements View.OnClickListener {
    final WaitPayAdapter adapter;
    final int position;

    PicClickListener(WaitPayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The order is looked up in adapter.items at click time rather than captured earlier, so
        // the position must still be valid in that list.
        WebViewActivity.start(adapter.context, String.format(ApiUrls.ORDER_DETAIL_URL, ((WaitPay) adapter.items.get(position)).getOrder_id()));
        Log.i("AAAAAAAA",((WaitPay) adapter.items.get(position)).getOrder_id());
    }
}
