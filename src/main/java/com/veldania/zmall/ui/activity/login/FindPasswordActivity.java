/*
 * First password-recovery screen: the user types a phone number and the send button requests a
 * verification code for it. onClick either clears the field or, after an empty check, fills
 * SEND_CODE_URL with the encoded phone and the recovery code type. It then issues a GET whose
 * StatusMessage reply goes to FindPasswordStatusListener.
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
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.wysjmall.R;

public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code type sent with SEND_CODE_URL for password recovery; RegisterActivity sends "1" to the
     * same URL.
     */
    private static final String codeType = "2";
    @InjectView(R.id.btn_send) Button mBtnSend;
    @InjectView(R.id.btn_login_phonenum_clear) Button mBtnclear;
    @InjectView(R.id.et_phone) EditText mEtPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.login_msg_login_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListeners();
        setToolbarTitle("找回密码");
    }

    private void setClickListeners() {
        mBtnSend.setOnClickListener(this);
        mBtnclear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_phonenum_clear: // 清除电话号码文本内容
                mEtPhone.setText("");
                break;
            case R.id.btn_send: // 发送验证码
                // The trimmed text is checked, so a number made only of spaces counts as empty and
                // no request is sent.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtils.show("手机号不能为空");
                } else {
                    // Uri.encode escapes the number before it is placed into the URL template.
                    requestCode(String.format(ApiUrls.SEND_CODE_URL,
                            Uri.encode(mEtPhone.getText().toString().trim()), codeType));
                }
                break;
        }
    }

    private void requestCode(String url) {
        sendGetRequest(url, StatusMessage.class,
                new FindPasswordStatusListener(this), createErrorListener());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }
}
