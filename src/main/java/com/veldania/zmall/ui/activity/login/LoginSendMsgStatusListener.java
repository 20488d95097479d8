/*
 * Advances SMS login to its next screen. On status 200 it starts LoginByMsgActivity with the
 * trimmed phone typed in LoginSendMsgActivity and closes that screen. Any other status shows the
 * body's string form in a long toast.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class LoginSendMsgStatusListener implements Response.Listener<StatusMessage> {

    final LoginSendMsgActivity activity;

    LoginSendMsgStatusListener(LoginSendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            LoginByMsgActivity.start(activity.mContext, activity.mEtPhone.getText().toString().trim());
            activity.finish();
        } else {
            ToastUtils.showLongToast(statusMessage.getBody().toString());
        }
    }
}
