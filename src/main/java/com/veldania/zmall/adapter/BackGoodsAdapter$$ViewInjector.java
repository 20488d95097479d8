/*
 * Fills the four view fields of a BackGoodsAdapter from one row, each looked up by resource id in
 * source and cast to its field's type, and reset nulls all four.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class BackGoodsAdapter$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw with the quoted field text, and a view of another
   * type makes the cast fail.
   */
  public static void inject(ButterKnife.Finder finder, final BackGoodsAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backgoods_pic, "field 'mIvBackGoodsPic'");
    target.mIvBackGoodsPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.backgoods_name, "field 'mTvBackGoodsName'");
    target.mTvBackGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_contentservice, "field 'mLlContentService'");
    target.mLlContentService = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_backgoods, "field 'mLlBackGoods'");
    target.mLlBackGoods = (LinearLayout) view;
  }

  public static void reset(BackGoodsAdapter target) {
    target.mIvBackGoodsPic = null;
    target.mTvBackGoodsName = null;
    target.mLlContentService = null;
    target.mLlBackGoods = null;
  }
}
