/*
 * Opens the web detail page for the product in the right slot of a big-mode row; it formats
 * COMMODITY_DETAIL_URL with that product's gd_id and starts WebViewActivity from the adapter's
 * context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

class CommodityPic2ClickListener implements View.OnClickListener {
    final CommodityListAdapter adapter;
    final Commodity commodity;

    CommodityPic2ClickListener(CommodityListAdapter adapter, Commodity commodity) {
        this.adapter = adapter;
        this.commodity = commodity;
    }

    @Override
    public void onClick(View v) {
        int gdId = commodity.getGd_id();
        WebViewActivity.start(adapter.context, String.format(ApiUrls.COMMODITY_DETAIL_URL, gdId));
    }
}
