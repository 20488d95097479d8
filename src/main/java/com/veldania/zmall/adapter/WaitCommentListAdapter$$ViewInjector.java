/*
 * Connects the image and title views of a row awaiting a comment to WaitCommentListAdapter, and
 * clears them in reset. Both lookups are required, and the quoted text names the field if an id is
 * missing.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class WaitCommentListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.WaitCommentListAdapter target, Object source) {
    target.mIvComment = (ImageView) finder.findRequiredView(source, R.id.iv_comment_list, "field 'mIvComment'");
    target.mTvComment = (TextView) finder.findRequiredView(source, R.id.tv_comment_list_title, "field 'mTvComment'");
  }

  public static void reset(com.veldania.zmall.adapter.WaitCommentListAdapter target) {
    target.mIvComment = null;
    target.mTvComment = null;
  }
}
