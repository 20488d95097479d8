/*
 * Completes registration: the body of the UserInfo response is saved through AppControler.saveUser,
 * MainActivity opens on tab 4, a success toast is shown and RegisterCommitActivity
 * closes, all on head status 200; any other status shows the head message.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.MainActivity;

class RegisterSuccessListener implements Response.Listener<UserInfo> {

    final RegisterCommitActivity activity;

    RegisterSuccessListener(RegisterCommitActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (userInfo.getHead().getStatus() == 200) {
            AppControler.getInstance().saveUser(userInfo.getBody());
            MainActivity.start(activity.mContext, 4);
            ToastUtils.showLongToast("注册成功");
            activity.finish();
        } else {
            ToastUtils.show(userInfo.getHead().getMessage());
        }
    }
}
