/*
 * Opens one help article: on click it formats HELP_DETAIL_URL with the item's id and starts
 * WebViewActivity with that address from the adapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

class HelpItemClickListener implements View.OnClickListener {
    final HelpCenterAdapter adapter;
    final HelpList helpList;

    HelpItemClickListener(HelpCenterAdapter adapter, HelpList helpList) {
        this.adapter = adapter;
        this.helpList = helpList;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.context, String.format(ApiUrls.HELP_DETAIL_URL, helpList.getId()));
    }
}
