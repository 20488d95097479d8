/*
 * Second password-recovery step. It shows the phone number passed in the intent and starts the
 * resend countdown at once. The user can then request a new code or submit the code plus a new
 * password. Both actions are GET requests built from ApiUrls templates with each value
 * URL-encoded; replies go to FindPasswordSentListener or FindPasswordResetListener. start puts the
 * phone into EXTRA_PHONE, which onCreate reads.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.wysjmall.R;

/**
 * 找回密码提交
 */
public class FindPasswordCommitActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_PHONE = "phone";
    /**
     * Same recovery code type as FindPasswordActivity, so a resent code belongs to the same flow.
     */
    public static final String codeType = "2";
    @InjectView(R.id.et_login_validte_code) EditText mEtCode;
    @InjectView(R.id.et_login_validte_nicheng) EditText mEtNickName;
    @InjectView(R.id.btn_login_complete) Button mBtnComplete;
    @InjectView(R.id.btn_resend) Button mBtnResend;
    @InjectView(R.id.tv_login_send_msg_phone_number) TextView mTvPhone;
    String phone;
    private String mDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnResend.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        // phone is read once here and reused for every resend and reset request.
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        mTvPhone.setText("+86 " + phone);
        mDeviceId = ((TelephonyManager) mContext.getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        mEtNickName.setHint("请输入新密码");
        // The field bound as mEtNickName becomes the new-password input: its hint is replaced and
        // its text is masked.
        mEtNickName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setToolbarTitle("找回密码");
        DateUtil.startCountdown(mBtnResend);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_send_msg_validate_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resend: // 重发验证码
                // The countdown restarts before the request is sent, just as onCreate starts it on
                // entry.
                DateUtil.startCountdown(mBtnResend);
                requestCode(String.format(ApiUrls.SEND_CODE_URL, Uri.encode(phone), codeType));
                break;
            case R.id.btn_login_complete:
                String code = mEtCode.getText().toString().trim();
                String newPassword = mEtNickName.getText().toString().trim();
                // The trimmed code and new password are encoded like the phone, so a space inside
                // a password becomes %20 in the URL.
                submitReset(String.format(ApiUrls.RESET_PASSWORD_URL,
                        Uri.encode(phone), Uri.encode(code), Uri.encode(newPassword)));
                break;
        }
    }

    private void requestCode(String url) {
        sendGetRequest(url, StatusMessage.class,
                new FindPasswordSentListener(this), createErrorListener());
    }

    private void submitReset(String url) {
        sendGetRequest(url, UserInfo.class,
                new FindPasswordResetListener(this), createErrorListener());
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context,FindPasswordCommitActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }
}
