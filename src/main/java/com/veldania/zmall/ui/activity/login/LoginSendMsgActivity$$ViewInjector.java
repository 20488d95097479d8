/*
 * Binds LoginSendMsgActivity's send button, clear button and phone field as required views after
 * BaseActivity's own bindings. reset nulls them after the base reset.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class LoginSendMsgActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, LoginSendMsgActivity activity, Object source) {
    BaseActivity$$ViewInjector.inject(finder, activity, source);
    // Same ids as FindPasswordActivity, since both screens inflate the login_msg_login_phone
    // layout.
    activity.mBtnSend = (Button) finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    activity.mBtnclear = (Button) finder.findRequiredView(source, R.id.btn_login_phonenum_clear, "field 'mBtnclear'");
    activity.mEtPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
  }

  public static void reset(LoginSendMsgActivity activity) {
    BaseActivity$$ViewInjector.reset(activity);
    activity.mBtnSend = null;
    activity.mBtnclear = null;
    activity.mEtPhone = null;
  }
}
