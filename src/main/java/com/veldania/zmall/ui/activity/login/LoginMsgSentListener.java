/*
 * Confirms that an SMS login code was requested: any response shows a long toast with the phone
 * from LoginByMsgActivity.getPhone, without reading the status.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class LoginMsgSentListener implements Response.Listener<StatusMessage> {

    final LoginByMsgActivity activity;

    LoginMsgSentListener(LoginByMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        ToastUtils.showLongToast("已发送到: " + activity.getPhone());
    }
}
