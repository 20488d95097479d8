/*
 * Handles the first registration request. On status 200 it closes RegisterActivity and opens
 * RegisterCommitActivity with the trimmed phone from its field. Other statuses show the body's
 * string form in a long toast.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

/**
 * 注册响应类
 *
 */
class RegisterStatusListener implements Response.Listener<StatusMessage> {

    final RegisterActivity activity;

    RegisterStatusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            // The phone field can still be read after this, because finish only schedules the
            // activity to close.
            activity.finish();
            RegisterCommitActivity.start(activity.mContext, activity.mEtPhone.getText().toString().trim());
        } else {
            ToastUtils.showLongToast(statusMessage.getBody().toString());
        }
    }
}
