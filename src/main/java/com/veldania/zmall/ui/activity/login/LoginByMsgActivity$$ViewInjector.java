/*
 * Binds LoginByMsgActivity's code field, resend button and complete button as required views after
 * the BaseActivity binder. reset calls the base reset and then nulls these three fields.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class LoginByMsgActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, LoginByMsgActivity activity, Object source) {
    BaseActivity$$ViewInjector.inject(finder, activity, source);
    // These ids are the same ones FindPasswordCommitActivity binds, so both screens share those
    // widget ids.
    activity.mEtLoginCode = (EditText) finder.findRequiredView(source, R.id.et_login_validte_code, "field 'mEtLoginCode'");
    activity.mBtnResend = (Button) finder.findRequiredView(source, R.id.btn_resend, "field 'mBtnResend'");
    activity.mBtnComplete = (Button) finder.findRequiredView(source, R.id.btn_login_complete, "field 'mBtnComplete'");
  }

  public static void reset(LoginByMsgActivity activity) {
    BaseActivity$$ViewInjector.reset(activity);
    activity.mEtLoginCode = null;
    activity.mBtnResend = null;
    activity.mBtnComplete = null;
  }
}
