/*
 * Confirms a registration code resend: each StatusMessage response, whatever it holds, shows a
 * long toast naming RegisterCommitActivity's phone.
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
        ToastUtils.showLongToast("已发送到: " + activity.phone);
    }
}
