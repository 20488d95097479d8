/*
 * Looks up the clickable row container and the title text of a help-center row by id, assigns them
 * to HelpCenterAdapter, and sets both to null in reset.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class HelpCenterAdapter$$ViewInjector {
  /**
   * Both views are required; a missing id fails with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final HelpCenterAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_id, "field 'mRlId'");
    target.mRlId = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.help_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
  }

  public static void reset(HelpCenterAdapter target) {
    target.mRlId = null;
    target.mTvTitle = null;
  }
}
