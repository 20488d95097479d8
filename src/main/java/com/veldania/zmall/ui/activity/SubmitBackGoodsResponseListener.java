/*
 * Answer of the return shipping form: the server's message is shown, and an accepted form closes
 * the screen.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class SubmitBackGoodsResponseListener implements Response.Listener<StatusMessage> {

    final TianXieBackGoodsInfoActivity activity;

    SubmitBackGoodsResponseListener(TianXieBackGoodsInfoActivity activity) {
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
