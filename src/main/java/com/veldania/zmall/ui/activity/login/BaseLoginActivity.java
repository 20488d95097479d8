/*
 * Shared login base for the password and SMS login screens. login shows the progress wheel, then
 * posts the map from buildLoginParams to the login endpoint; the reply is parsed as Code and
 * handed to a CodeResponseListener that carries the login type. fetchUserInfo requests user info
 * for a session id. The createErrorListener override sends every request's errors here to an
 * ErrorResponseListener.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Code;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.PasswordUtil;
import com.veldania.zmall.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoginActivity extends BaseActivity {
    public void login(String userName, String password, int loginType){
        mMProgressWheel.setVisibility(View.VISIBLE);
        sendRequest(Request.Method.POST, ApiUrls.LOGIN_URL, Code.class, buildLoginParams(userName, password, loginType),
                new CodeResponseListener(this, loginType), createErrorListener());
    }

    void fetchUserInfo(String sid, int loginType) {
        sendGetRequest(String.format(ApiUrls.USER_INFO_URL, sid), UserInfo.class,
                new UserInfoResponseListener(this), createErrorListener());
    }

    @Override protected Response.ErrorListener createErrorListener() {
        return new ErrorResponseListener(this);
    }

    protected Map<String, String> buildLoginParams(String userName, String password, int loginType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        //添加loginType --1 验证码登录   0 密码登录
        params.put("isReset", "1");
        params.put("loginType", String.valueOf(loginType));
        params.put("userName", userName);
        String realPassword = password;
        // Only password logins (type 0) pass the value through PasswordUtil.encrypt. For type 1
        // the value is the SMS code, and it is posted as typed.
        if (loginType == 0) {
            realPassword = PasswordUtil.encrypt(realPassword);
        }
        params.put("passWord", realPassword);
        return params;
    }
}
