/*
 * Binds MyCommentFragment's views for ButterKnife. inject runs the base bindings first, then looks
 * up the rating bar, the commit and reset buttons, the anonymity checkbox and the text field by
 * id. Each view is required, so a missing one makes inject fail with a message naming the field.
 * reset undoes the base bindings and sets all five fields to null.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class MyCommentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyCommentFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    target.mRb = (RatingBar) finder.findRequiredView(source, R.id.rb_comment, "field 'mRb'");
    target.mBtnCommit = (Button) finder.findRequiredView(source, R.id.btn_comment_commit, "field 'mBtnCommit'");
    target.mBtnReset = (Button) finder.findRequiredView(source, R.id.btn_comment_reset, "field 'mBtnReset'");
    target.mCb = (CheckBox) finder.findRequiredView(source, R.id.cb_comment, "field 'mCb'");
    target.mEt = (EditText) finder.findRequiredView(source, R.id.et_comment, "field 'mEt'");
  }

  public static void reset(MyCommentFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mRb = null;
    target.mBtnCommit = null;
    target.mBtnReset = null;
    target.mCb = null;
    target.mEt = null;
  }
}
