/*
 * Handles a verification-code response for a BaseLoginActivity. On head code 200 it passes the
 * body's code and the stored request type to showValidateCode; otherwise it shows the head
 * description in a toast. The progress wheel is hidden in both cases.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.bean.Code;
import com.veldania.zmall.util.ToastUtils;

class CodeResponseListener implements Response.Listener<Code> {

    final BaseLoginActivity activity;
    /**
     * Handed back unchanged to showValidateCode, so the activity knows which request this code
     * answers.
     */
    final int requestType;

    CodeResponseListener(BaseLoginActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(Code code) {
        if (code.getHead().getCode() == 200) {
            activity.showValidateCode(code.getBody().getCode(), requestType);
        } else {
            ToastUtils.showToast(code.getHead().getDesc());
        }
        activity.mMProgressWheel.setVisibility(View.GONE);
    }
}
