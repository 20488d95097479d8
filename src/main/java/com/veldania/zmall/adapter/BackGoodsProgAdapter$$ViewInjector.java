/*
 * Fills the three text fields of a BackGoodsProgAdapter from one row by resource id, and reset
 * nulls them again.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class BackGoodsProgAdapter$$ViewInjector {
  /**
   * An id missing from source makes findRequiredView throw, naming the quoted field.
   */
  public static void inject(ButterKnife.Finder finder, final BackGoodsProgAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jindu_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.reson, "field 'mTvReson'");
    target.mTvReson = (TextView) view;
    view = finder.findRequiredView(source, R.id.jindu_jingban, "field 'mTvPerson'");
    target.mTvPerson = (TextView) view;
  }

  public static void reset(BackGoodsProgAdapter target) {
    target.mTvTime = null;
    target.mTvReson = null;
    target.mTvPerson = null;
  }
}
