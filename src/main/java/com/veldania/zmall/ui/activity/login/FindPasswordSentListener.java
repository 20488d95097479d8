/*
 * Confirms a resent find-password code: every response, whatever its status, shows a toast naming
 * the phone held by FindPasswordCommitActivity.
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
        ToastUtils.show("已发送到" + activity.phone);
    }
}
