/*
 * Resolves the fifteen views of a comment row by id and assigns them to CommentAdapter's fields.
 * These cover the author, content, spec, time, reply counter, a reply block and five score boxes.
 * reset clears all of them.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class CommentAdapter$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a missing id makes injection fail with the
   * quoted field name. The row layout must therefore contain the reply views and all five score
   * check boxes.
   */
  public static void inject(ButterKnife.Finder finder, final CommentAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mTvComNum'");
    target.mTvComNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_sku_info, "field 'mTvInfo'");
    target.mTvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_more, "field 'mTvMore'");
    target.mTvMore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_name2, "field 'mTvName2'");
    target.mTvName2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_comment_reply, "field 'mLlReply'");
    target.mLlReply = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_comment_des2, "field 'mTvDes2'");
    target.mTvDes2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_time2, "field 'mTvTime2'");
    target.mTvTime2 = (TextView) view;
    // The check boxes are bound in score order, from cb_comment1 for one point up to cb_comment5
    // for five. CommentAdapter.setScore relies on this order when it checks a run of boxes.
    view = finder.findRequiredView(source, R.id.cb_comment1, "field 'mCb1'");
    target.mCb1 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_comment2, "field 'mCb2'");
    target.mCb2 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_comment3, "field 'mCb3'");
    target.mCb3 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_comment4, "field 'mCb4'");
    target.mCb4 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_comment5, "field 'mCb5'");
    target.mCb5 = (CheckBox) view;
  }

  /**
   * Sets every field back to null, dropping the adapter's references to the row's views.
   */
  public static void reset(CommentAdapter target) {
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvComNum = null;
    target.mTvInfo = null;
    target.mTvMore = null;
    target.mTvTime = null;
    target.mTvName2 = null;
    target.mLlReply = null;
    target.mTvDes2 = null;
    target.mTvTime2 = null;
    target.mCb1 = null;
    target.mCb2 = null;
    target.mCb3 = null;
    target.mCb4 = null;
    target.mCb5 = null;
  }
}
