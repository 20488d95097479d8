/*
 * Second step of phone registration: it shows the phone number passed in the launching Intent,
 * lets the user request a new SMS code, and submits that code with a nickname to register.
 * onCreate reads the phone and the device id once, and onClick later formats both into the request
 * URLs. Resend and register requests go through sendGetRequest with their own listeners,
 * RegisterCodeSentListener and RegisterSuccessListener. Failures of both requests share
 * createErrorListener. The resend button's countdown starts when the screen opens and again on
 * each resend.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.wysjmall.R;

public class RegisterCommitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code-type value formatted into URL_SEND_CODE when the user asks for a code again.
     */
    public static final String CODE_TYPE_SMS = "1";
    public static final String EXTRA_PHONE = "phone";
    @InjectView(R.id.et_login_validte_code)
    EditText mEtCode;
    @InjectView(R.id.et_login_validte_nicheng)
    EditText mEtNickName;
    @InjectView(R.id.btn_login_complete)
    Button mBtnComplete;
    @InjectView(R.id.btn_resend)
    Button mBtnResend;
    @InjectView(R.id.tv_login_send_msg_phone_number)
    TextView mTvPhone;
    /**
     * Set in onCreate from EXTRA_PHONE, used in both request URLs, and read by
     * RegisterCodeSentListener for its toast.
     */
    String phone;
    /** 手机的唯一标识 */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnResend.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        // The device id is read once here and sent as the last argument of the registration URL.
        deviceId = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        mTvPhone.setText("+86 " + phone);
        DateUtil.startCountdown(mBtnResend);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_send_msg_validate_phone;
    }



    /**
     * Launches this screen with the phone stored under EXTRA_PHONE; RegisterStatusListener calls
     * it after a 200 status.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, RegisterCommitActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        String code;
        switch (v.getId()) {
            case R.id.btn_resend:
                DateUtil.startCountdown(mBtnResend);
                // The phone and CODE_TYPE_SMS fill the URL template's placeholders in that order.
                sendCode(String.format(ApiUrls.URL_SEND_CODE, phone, CODE_TYPE_SMS));
                break;
            case R.id.btn_login_complete:
                code = mEtCode.getText().toString().trim();
                // An empty or whitespace-only code stops here with a toast and sends nothing; the
                // nickname is not checked, so it may be empty.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                // Arguments fill URL_REGISTER in order: phone, trimmed nickname (URL-encoded), the
                // literal "mobi", the code and the device id.
                commitRegistration(String.format(ApiUrls.URL_REGISTER, phone, Uri.encode(mEtNickName.getText().toString().trim()), "mobi", code,
                        deviceId));
                break;
            default:
                break;
        }
    }



    /**
     * The response is parsed as UserInfo and goes to RegisterSuccessListener, which saves the user
     * and opens MainActivity when the server accepts it.
     */
    private void commitRegistration(String url) {
        sendGetRequest(url, UserInfo.class, new RegisterSuccessListener(this), createErrorListener());
    }

    /**
     * The response is parsed as StatusMessage; RegisterCodeSentListener only shows a toast naming
     * the phone, or the refusal.
     */
    private void sendCode(String url) {
        sendGetRequest(url, StatusMessage.class, new RegisterCodeSentListener(this), createErrorListener());
    }
}
