/*
 * Binds FindPasswordCommitActivity's code field, new-password field, complete and resend buttons,
 * and phone label after the BaseActivity binding, each as a required view. reset runs the base
 * reset and then nulls all five fields, so the activity drops its view references.
 */
package com.veldania.zmall.ui.activity.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class FindPasswordCommitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FindPasswordCommitActivity activity, Object source) {
    BaseActivity$$ViewInjector.inject(finder, activity, source);
    // Every id here must exist in the layout chosen by getLayoutId, or findRequiredView fails.
    activity.mEtCode = (EditText) finder.findRequiredView(source, R.id.et_login_validte_code, "field 'mEtCode'");
    activity.mEtNickName = (EditText) finder.findRequiredView(source, R.id.et_login_validte_nicheng, "field 'mEtNickName'");
    activity.mBtnComplete = (Button) finder.findRequiredView(source, R.id.btn_login_complete, "field 'mBtnComplete'");
    activity.mBtnResend = (Button) finder.findRequiredView(source, R.id.btn_resend, "field 'mBtnResend'");
    activity.mTvPhone = (TextView) finder.findRequiredView(source, R.id.tv_login_send_msg_phone_number, "field 'mTvPhone'");
  }

  public static void reset(FindPasswordCommitActivity activity) {
    BaseActivity$$ViewInjector.reset(activity);
    activity.mEtCode = null;
    activity.mEtNickName = null;
    activity.mBtnComplete = null;
    activity.mBtnResend = null;
    activity.mTvPhone = null;
  }
}
