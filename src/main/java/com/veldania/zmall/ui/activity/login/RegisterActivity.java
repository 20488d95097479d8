/*
 * First registration step: the send button asks the server for a registration code for the typed
 * phone, but only once the agreement box is checked. The StatusMessage reply goes to
 * RegisterStatusListener, and errors go to the listener from createErrorListener.
 */
package com.veldania.zmall.ui.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.wysjmall.R;

/**
 * 注册：输入手机号码
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Registration code type for SEND_CODE_URL; the recovery screens send "2" to the same URL.
     */
    private static final String codeType = "1";
    @InjectView(R.id.et_phone) EditText mEtPhone;
    @InjectView(R.id.cb_privacy_agree) CheckBox mCbAgree;
    @InjectView(R.id.btn_send) Button mBtSend;

    @Override protected int getLayoutId() {
        return R.layout.login_register_phone;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListeners();
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        mBtSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // The agreement is checked before the phone, so with the box unticked the
                // agreement toast shows even when the number is empty.
                if (mCbAgree.isChecked()) {
                    String phone = mEtPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机号不能为空");
                    } else {
                        // For example, "+86 138" is trimmed and encoded to %2B86%20138 before it
                        // fills the URL template.
                        requestCode(String.format(ApiUrls.SEND_CODE_URL, Uri.encode(phone), codeType));
                    }
                } else {
                    ToastUtils.show("需要先同意协议才可以注册哦.");
                }
                break;
        }
    }

    private void requestCode(String url) {
        sendGetRequest(url, StatusMessage.class,
                new RegisterStatusListener(this), createErrorListener());
    }
}
