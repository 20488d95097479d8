/*
 * Confirms a registration code resend: on status 200 a long toast names RegisterCommitActivity's
 * phone; any other status shows the body's string form in a long toast.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class RegisterCodeSentListener implements Response.Listener<StatusMessage> {

    final RegisterCommitActivity activity;

    RegisterCodeSentListener(RegisterCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            ToastUtils.showLongToast("已发送到: " + activity.phone);
        } else {
            ToastUtils.showLongToast(statusMessage.getBody().toString());
        }
    }
}
