/*
 * Handles the login response for a BaseLoginActivity. On head status 200 it passes the body's
 * code (the session id) and the stored login type to fetchUserInfo, which completes the login;
 * otherwise it shows the head message in a toast. The progress wheel is hidden in both cases.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.bean.Code;
import com.veldania.zmall.util.ToastUtils;

class CodeResponseListener implements Response.Listener<Code> {

    final BaseLoginActivity activity;
    /**
     * Handed back unchanged to fetchUserInfo, so the activity knows which kind of login this
     * code answers.
     */
    final int loginType;

    CodeResponseListener(BaseLoginActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onResponse(Code code) {
        if (code.getHead().getStatus() == 200) {
            activity.fetchUserInfo(code.getBody().getCode(), loginType);
        } else {
            ToastUtils.show(code.getHead().getMessage());
        }
        activity.mMProgressWheel.setVisibility(View.GONE);
    }
}
