/*
 * Ends the find-password flow: on head status 200 it shows a long success toast and finishes
 * FindPasswordCommitActivity; any other status shows the head message.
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
    public void onResponse(UserInfo userInfo) {
        if (userInfo.getHead().getStatus() == 200) {
            ToastUtils.showLongToast("找回成功");
            activity.finish();
        } else {
            ToastUtils.show(userInfo.getHead().getMessage());
        }
    }
}
