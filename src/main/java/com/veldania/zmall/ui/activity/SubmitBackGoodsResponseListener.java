/*
 * Answer of a return form (the shipping form, the return service request): the server's answer is shown (its body when accepted,
 * else its message), and an accepted form closes the screen.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class SubmitBackGoodsResponseListener implements Response.Listener<StatusMessage> {

    final Activity activity;

    SubmitBackGoodsResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        boolean accepted = statusMessage.getHead().getStatus() == 200;
        ToastUtils.show(accepted ? String.valueOf(statusMessage.getBody()) : statusMessage.getHead().getMessage());
        if (accepted) {
            activity.finish();
        }
    }
}
