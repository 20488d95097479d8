/*
 * Binds RegisterActivity's phone field, agreement checkbox and send button as required views after
 * the BaseActivity binder. reset nulls all three after the base reset, so the activity holds no
 * stale views.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class RegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterActivity activity, Object source) {
    BaseActivity$$ViewInjector.inject(finder, activity, source);
    activity.mEtPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    // The checkbox is bound so onClick can read its state before sending.
    activity.mCbAgree = (CheckBox) finder.findRequiredView(source, R.id.cb_privacy_agree, "field 'mCbAgree'");
    activity.mBtSend = (Button) finder.findRequiredView(source, R.id.btn_send, "field 'mBtSend'");
  }

  public static void reset(RegisterActivity activity) {
    BaseActivity$$ViewInjector.reset(activity);
    activity.mEtPhone = null;
    activity.mCbAgree = null;
    activity.mBtSend = null;
  }
}
