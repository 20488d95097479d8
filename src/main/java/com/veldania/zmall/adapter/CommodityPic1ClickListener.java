/*
 * Opens the web detail page for the product in the left slot of a big-mode row by formatting
 * COMMODITY_DETAIL_URL with its gd_id and starting WebViewActivity from the adapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

class CommodityPic1ClickListener implements View.OnClickListener {
    final CommodityListAdapter adapter;
    final Commodity commodity;

    CommodityPic1ClickListener(CommodityListAdapter adapter, Commodity commodity) {
        this.adapter = adapter;
        this.commodity = commodity;
    }

    @Override
    public void onClick(View v) {
        int gdId = commodity.getGd_id();
        WebViewActivity.start(adapter.context, String.format(ApiUrls.COMMODITY_DETAIL_URL, gdId));
    }
}
