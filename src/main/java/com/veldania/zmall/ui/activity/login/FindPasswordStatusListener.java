/*
 * Moves the find-password flow to its second screen. On status 200 it starts
 * FindPasswordCommitActivity with the trimmed phone still in the field and closes
 * FindPasswordActivity. Any other status shows the body's string form in a long toast.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class FindPasswordStatusListener implements Response.Listener<StatusMessage> {

    final FindPasswordActivity activity;

    FindPasswordStatusListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            FindPasswordCommitActivity.start(activity.mContext, activity.mEtPhone.getText().toString().trim());
            activity.finish();
        } else {
            ToastUtils.showLongToast(statusMessage.getBody().toString());
        }
    }
}
