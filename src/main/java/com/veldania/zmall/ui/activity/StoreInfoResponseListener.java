/*
 * Answer of the shop request: an accepted answer builds the shop page, other answers show the
 * server's message.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StoreInfo;
import com.veldania.zmall.util.ToastUtils;

class StoreInfoResponseListener implements Response.Listener<StoreInfo> {

    final StoreActivity activity;

    StoreInfoResponseListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StoreInfo storeInfo) {
        if (storeInfo.getHead().getStatus() == 200) {
            activity.setupViews(storeInfo.getBody());
        } else {
            ToastUtils.show(storeInfo.getHead().getMessage());
        }
    }
}
