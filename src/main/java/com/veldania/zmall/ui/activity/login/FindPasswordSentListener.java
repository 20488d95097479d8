/*
 * Confirms a resent find-password code: on status 200 a toast names the phone held by
 * FindPasswordCommitActivity; any other status shows the body's string form in a long toast.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class FindPasswordSentListener implements Response.Listener<StatusMessage> {

    final FindPasswordCommitActivity activity;

    FindPasswordSentListener(FindPasswordCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            ToastUtils.show("已发送到" + activity.phone);
        } else {
            ToastUtils.showLongToast(statusMessage.getBody().toString());
        }
    }
}
