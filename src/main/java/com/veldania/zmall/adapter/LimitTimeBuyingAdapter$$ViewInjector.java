/*
 * Resolves the six views of a limited-time sale row by id into LimitTimeBuyingAdapter's fields:
 * the product image, the name, the sale price, the original price, the tv_oversell button and the
 * discount label. reset sets them all to null.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class LimitTimeBuyingAdapter$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so the row layout must hold all six ids, and a missing one
   * fails with the quoted field name. This includes tv_oversell and tv_allowance, which
   * LimitTimeBuyingAdapter hides outside mode 0.
   */
  public static void inject(ButterKnife.Finder finder, final LimitTimeBuyingAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_commodity, "field 'mIvCommodity'");
    target.mIvCommodity = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_commodity_name, "field 'mTvCommodityName'");
    target.mTvCommodityName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'");
    target.mTvCommodityPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_panic_price, "field 'mTvPanicPrice'");
    target.mTvPanicPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_oversell, "field 'mTvOversell'");
    target.mTvOversell = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_allowance, "field 'mTvAllowance'");
    target.mTvAllowance = (TextView) view;
  }

  public static void reset(LimitTimeBuyingAdapter target) {
    target.mIvCommodity = null;
    target.mTvCommodityName = null;
    target.mTvCommodityPrice = null;
    target.mTvPanicPrice = null;
    target.mTvOversell = null;
    target.mTvAllowance = null;
  }
}
