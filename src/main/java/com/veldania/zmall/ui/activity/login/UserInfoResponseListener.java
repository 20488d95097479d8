/*
 * Completes a login for a BaseLoginActivity. When the head status is 200 it saves the body through
 * AppControler, returns result code 2000 with the launching Intent and finishes the activity. Any
 * other status shows the head message. The progress wheel is hidden in both cases.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtils;

class UserInfoResponseListener implements Response.Listener<UserInfo> {

    final BaseLoginActivity activity;

    UserInfoResponseListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (userInfo.getHead().getStatus() == 200) {
            AppControler.getInstance().saveUser(userInfo.getBody());
            // The caller receives result code 2000 with the activity's own Intent as its data.
            activity.setResult(2000, activity.getIntent());
            activity.finish();
        } else {
            ToastUtils.show(userInfo.getHead().getMessage());
        }
        activity.mMProgressWheel.setVisibility(View.GONE);
    }
}
