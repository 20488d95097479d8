/*
 * Ends the find-password flow: any UserInfo response shows a long success toast and finishes
 * FindPasswordCommitActivity, without reading the response content.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtils;

class FindPasswordResetListener implements Response.Listener<UserInfo> {

    final FindPasswordCommitActivity activity;

    FindPasswordResetListener(FindPasswordCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfo statusMessage) {
        ToastUtils.showLongToast("找回成功");
        activity.finish();
    }
}
