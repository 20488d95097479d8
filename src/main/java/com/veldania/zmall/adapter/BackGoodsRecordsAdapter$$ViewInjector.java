/*
 * Looks up the five views of a returned-goods record row by resource id and stores them in the
 * matching fields of BackGoodsRecordsAdapter; reset sets those fields back to null.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class BackGoodsRecordsAdapter$$ViewInjector {
  /**
   * Every lookup is required, so the row layout must contain all five ids. If one is absent,
   * findRequiredView fails, and the quoted description names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final BackGoodsRecordsAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.query_jindun, "field 'mLlQueryJinDan'");
    target.mLlQueryJinDan = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_dingdannum, "field 'mTvDDNum'");
    target.mTvDDNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.backgoods_desc, "field 'mTvBackGoodsDesc'");
    target.mTvBackGoodsDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dingdanstate, "field 'mTvDDState'");
    target.mTvDDState = (TextView) view;
    view = finder.findRequiredView(source, R.id.backgoods_time, "field 'mTvBackGoodsTime'");
    target.mTvBackGoodsTime = (TextView) view;
  }

  public static void reset(BackGoodsRecordsAdapter target) {
    target.mLlQueryJinDan = null;
    target.mTvDDNum = null;
    target.mTvBackGoodsDesc = null;
    target.mTvDDState = null;
    target.mTvBackGoodsTime = null;
  }
}
