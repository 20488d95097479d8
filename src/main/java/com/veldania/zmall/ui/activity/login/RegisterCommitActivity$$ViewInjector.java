/*
 * Binds the five views of RegisterCommitActivity to its fields, after binding the base activity's
 * views, and clears them again on reset. Each lookup uses findRequiredView, so any missing id
 * makes inject fail; the last argument names the field for that failure's message. reset mirrors
 * inject: it resets the base fields first, then nulls these.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class RegisterCommitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.login.RegisterCommitActivity target, Object source) {
    // Base-class fields are bound first, so this class's bindings follow the same order as the
    // class hierarchy.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    target.mEtCode = (EditText) finder.findRequiredView(source, R.id.et_login_validte_code, "field 'mEtCode'");
    target.mEtNickName = (EditText) finder.findRequiredView(source, R.id.et_login_validte_nicheng, "field 'mEtNickName'");
    target.mBtnComplete = (Button) finder.findRequiredView(source, R.id.btn_login_complete, "field 'mBtnComplete'");
    target.mBtnResend = (Button) finder.findRequiredView(source, R.id.btn_resend, "field 'mBtnResend'");
    target.mTvPhone = (TextView) finder.findRequiredView(source, R.id.tv_login_send_msg_phone_number, "field 'mTvPhone'");
  }

  public static void reset(com.veldania.zmall.ui.activity.login.RegisterCommitActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mEtCode = null;
    target.mEtNickName = null;
    target.mBtnComplete = null;
    target.mBtnResend = null;
    target.mTvPhone = null;
  }
}
