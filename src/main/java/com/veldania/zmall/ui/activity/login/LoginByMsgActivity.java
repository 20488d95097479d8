/*
 * Second step of SMS login. The phone arrives in the "phone" extra, and the resend countdown
 * starts on entry. The complete button logs in through BaseLoginActivity.login with type 1, using
 * the typed code in place of a password. Resend restarts the countdown and requests a new login
 * message for the same phone; the StatusMessage reply goes to LoginMsgSentListener.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.wysjmall.R;

/**
 * 验证码登录
 */
public class LoginByMsgActivity extends BaseLoginActivity implements View.OnClickListener {
    @InjectView(R.id.et_login_validte_code) EditText mEtLoginCode;
    @InjectView(R.id.btn_resend) Button mBtnResend;
    @InjectView(R.id.btn_login_complete) Button mBtnComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.login_send_msg;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setClickListeners();
        DateUtil.startCountdown(mBtnResend);
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        mBtnComplete.setOnClickListener(this);
        mBtnResend.setOnClickListener(this);
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, LoginByMsgActivity.class);
        // The key must match getPhone, which reads the same "phone" extra each time it is called.
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resend: // 重发验证码
                DateUtil.startCountdown(mBtnResend);
                requestCode(String.format(ApiUrls.SEND_LOGIN_MSG_URL, Uri.encode(getPhone())));
                break;
            case R.id.btn_login_complete:// 完成登录
                String phone = getPhone();
                String validteCode = mEtLoginCode.getText().toString().trim();
                // phone comes from the intent, so an empty extra also leads to the code-empty
                // toast.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validteCode)) {
                    // Type 1 skips the password encryption in buildLoginParams, so the code is
                    // posted as typed.
                    login(phone, validteCode, 1);
                } else {
                    ToastUtils.show("验证码不能为空.");
                }
                break;
        }
    }

    final String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    private void requestCode(String url) {
        sendGetRequest(url, StatusMessage.class,
                new LoginMsgSentListener(this), createErrorListener());
    }
}
