/*
 * Answer of the return service request: the server's message is shown, and an accepted request
 * closes the screen.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class BackGoodsApplyResponseListener implements Response.Listener<StatusMessage> {

    final BackGoodsServiceActivity activity;

    BackGoodsApplyResponseListener(BackGoodsServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        ToastUtils.show(statusMessage.getHead().getMessage());
        if (statusMessage.getHead().getStatus() == 200) {
            activity.finish();
        }
    }
}
