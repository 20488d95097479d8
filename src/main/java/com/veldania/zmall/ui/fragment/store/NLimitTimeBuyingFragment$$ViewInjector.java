/*
 * Binds NLimitTimeBuyingFragment's header layout, status text and time text to its fields after
 * the base fragment's fields, and reset clears them in the same order. A missing id makes
 * findRequiredView fail.
 */
package com.veldania.zmall.ui.fragment.store;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class NLimitTimeBuyingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment target, Object source) {
    // Base fields are bound first so the list views the base class uses are ready too.
    BasePageListFragment$$ViewInjector.inject(finder, target, source);
    target.mRlHeader = (RelativeLayout) finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    target.mTvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvCommentTime = (TextView) finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvCommentTime'");
  }

  public static void reset(com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment target) {
    BasePageListFragment$$ViewInjector.reset(target);
    target.mRlHeader = null;
    target.mTvStatus = null;
    target.mTvCommentTime = null;
  }
}
