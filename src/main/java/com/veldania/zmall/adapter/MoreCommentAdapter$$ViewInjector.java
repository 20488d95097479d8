/*
 * Binds the name, time and content views of a reply row to MoreCommentAdapter, using the ids that
 * end in 2, and clears those three fields in reset.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class MoreCommentAdapter$$ViewInjector {
  /**
   * All three ids are required in the row layout; a missing one fails with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final MoreCommentAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_name2, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_time2, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_des2, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
  }

  public static void reset(MoreCommentAdapter target) {
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvDes = null;
  }
}
