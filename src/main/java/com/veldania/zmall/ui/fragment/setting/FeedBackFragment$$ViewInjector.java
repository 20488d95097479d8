/*
 * Binds FeedBackFragment's three view fields from the view source after the base fragment's
 * bindings, and clears them again on reset.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class FeedBackFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.setting.FeedBackFragment target, Object source) {
    // The base class bindings run first, so inherited fields are set before this fragment's own
    // fields.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    
    // ButterKnife's findRequiredView raises an error naming the field when the id is not in the
    // layout.
    view = finder.findRequiredView(source, R.id.et_feedback_content, "field 'mEtContent'");
    target.mEtContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_feedback_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_write_num, "field 'mTvNum'");
    target.mTvNum = (TextView) view;
  }

  /**
   * The base bindings are reset first, then the three fields are set to null so they no longer
   * hold views after the view is destroyed.
   */
  public static void reset(com.veldania.zmall.ui.fragment.setting.FeedBackFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mEtContent = null;
    target.mEtPhone = null;
    target.mTvNum = null;
  }
}
