/*
 * Password login screen built on BaseLoginActivity. The login button sends the trimmed username
 * and password through login with type 0 and hides the keyboard. Register opens RegisterActivity,
 * and forgot-password opens a signed web page in WebViewActivity. The SMS-login text opens
 * LoginSendMsgActivity and finishes this screen. launch and launchWithIntent start it for a
 * result.
 */
package com.veldania.zmall.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.util.EncryptUtils;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.wysjmall.R;

public class LoginActivity extends BaseLoginActivity implements View.OnClickListener {

    private static final String EXTRA_URL = "URL_EXTRA";
    /** 帐号 / 登录名 **/
    @InjectView(R.id.et_login_username) EditText mEtUserName;
    /** 密码 **/
    @InjectView(R.id.et_login_pwd) EditText mEtPwd;
    /** 免费注册 **/
    @InjectView(R.id.btn_login_register) Button mBtnRegister;
    /** 登录 **/
    @InjectView(R.id.btn_login_login) Button mBtnLogin;
    /** 忘记密码 **/
    @InjectView(R.id.btn_login_forget) Button mBtnForget;
    /** 短信登陆 **/
    @InjectView(R.id.tv_msg_login) TextView mTvMsgLogin;
    // 注册意图
    private Intent registerIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListeners();
        setToolbarTitle("登录");
    }

    /**
     * 设置点击事件
     */
    void setClickListeners() {
        mBtnRegister.setOnClickListener(this);
        // The two text fields are registered too, but onClick has no case for their ids, so taps
        // on them fall through the switch.
        mEtPwd.setOnClickListener(this);
        mEtUserName.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mBtnForget.setOnClickListener(this);
        mTvMsgLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_forget:
                openFindPasswordPage();
                break;
            case R.id.btn_login_register: //免费注册
                // 跳转到注册界面
                registerIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(registerIntent);
                break;
            case R.id.btn_login_login://点击登录
                String username = mEtUserName.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                // 用户名和密码都不为空时进行登录
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
                    login(username, pwd, 0);
                    DensityUtil.hideSoftInput(LoginActivity.this);
                } else {
                    ToastUtils.show("用户名,密码不能为空");
                }
                break;
            case R.id.tv_msg_login:
                LoginSendMsgActivity.start(mContext);
                // finish removes this screen, so going back from the SMS flow does not return
                // here.
                finish();
                break;
        }
    }

    private void openFindPasswordPage() {
        String url = "https://security.shop.example/GeneralRegister/FindPwd";
        String params = EncryptUtils.buildSignParams(mContext, url, "示例商城");
        url += params;
        // sign receives the address with the buildSignParams output already appended.
        url = EncryptUtils.sign(url);
        WebViewActivity.start(mContext, url);
    }

    /**
     * request is optional: with no value the request code is 0, otherwise only the first value is
     * used. context is cast to Activity, so any other Context type throws ClassCastException.
     */
    public static void launch(Context context, int... request) {
        Intent intent = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivityForResult(intent, request.length > 0 ? request[0] : 0);
    }

    /**
     * Same request-code rule and Activity cast as launch, but it starts whatever intent the caller
     * supplies.
     */
    public static void launchWithIntent(Context context, Intent intent, int... request) {
        ((Activity) context).startActivityForResult(intent, request.length > 0 ? request[0] : 0);
    }
}
