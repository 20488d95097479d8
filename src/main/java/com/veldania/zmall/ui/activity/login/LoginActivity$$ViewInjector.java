/*
 * Binds LoginActivity's username and password fields, its register, login and forgot-password
 * buttons, and the SMS-login text as required views after the BaseActivity binder has run. reset
 * clears the base bindings first and then nulls these six fields.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, LoginActivity activity, Object source) {
    BaseActivity$$ViewInjector.inject(finder, activity, source);
    // Each lookup passes the field name, which appears in the error message if the id is absent
    // from the inflated layout.
    activity.mEtUserName = (EditText) finder.findRequiredView(source, R.id.et_login_username, "field 'mEtUserName'");
    activity.mEtPwd = (EditText) finder.findRequiredView(source, R.id.et_login_pwd, "field 'mEtPwd'");
    activity.mBtnRegister = (Button) finder.findRequiredView(source, R.id.btn_login_register, "field 'mBtnRegister'");
    activity.mBtnLogin = (Button) finder.findRequiredView(source, R.id.btn_login_login, "field 'mBtnLogin'");
    activity.mBtnForget = (Button) finder.findRequiredView(source, R.id.btn_login_forget, "field 'mBtnForget'");
    activity.mTvMsgLogin = (TextView) finder.findRequiredView(source, R.id.tv_msg_login, "field 'mTvMsgLogin'");
  }

  /**
   * After reset, any access to these fields sees null.
   */
  public static void reset(LoginActivity activity) {
    BaseActivity$$ViewInjector.reset(activity);
    activity.mEtUserName = null;
    activity.mEtPwd = null;
    activity.mBtnRegister = null;
    activity.mBtnLogin = null;
    activity.mBtnForget = null;
    activity.mTvMsgLogin = null;
  }
}
