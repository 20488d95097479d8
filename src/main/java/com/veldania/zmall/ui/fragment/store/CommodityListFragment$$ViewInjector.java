/*
 * Binds the views of CommodityListFragment's layout to its annotated fields and later clears them,
 * so the fragment can reach the sort tabs, their underline views, the price arrow, the filter
 * button and the list-style switch through fields. inject must run once the layout exists and
 * before those fields are read; reset undoes it.
 */
package com.veldania.zmall.ui.fragment.store;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class CommodityListFragment$$ViewInjector {
  /**
   * Looks up each view in source through the ButterKnife finder. findRequiredView fails with the
   * quoted field description when an id is absent, so every id here must exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.store.CommodityListFragment target, Object source) {
    // The base fragment's fields are bound first, so the inherited list views are ready before
    // these fields are set.
    BasePageListFragment$$ViewInjector.inject(finder, target, source);
    target.mTvCommodityDefualt = (TextView) finder.findRequiredView(source, R.id.tv_commodity_defualt, "field 'mTvCommodityDefualt'");
    target.mTvCommodityComment = (TextView) finder.findRequiredView(source, R.id.tv_commodity_comment, "field 'mTvCommodityComment'");
    target.mTvCommodityPrice = (TextView) finder.findRequiredView(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'");
    target.mTvCommodityNum = (TextView) finder.findRequiredView(source, R.id.tv_commodity_num, "field 'mTvCommodityNum'");
    // The four underline views are declared as plain View, so no cast is applied to them.
    target.mTvCommodityDefualtBottom = finder.findRequiredView(source, R.id.tv_commodity_defualt_bottom, "field 'mTvCommodityDefualtBottom'");
    target.mTvCommodityCommentBottom = finder.findRequiredView(source, R.id.tv_commodity_comment_bottom, "field 'mTvCommodityCommentBottom'");
    target.mTvCommodityPriceBottom = finder.findRequiredView(source, R.id.tv_commodity_price_bottom, "field 'mTvCommodityPriceBottom'");
    target.mTvCommodityNumBottom = finder.findRequiredView(source, R.id.tv_commodity_num_bottom, "field 'mTvCommodityNumBottom'");
    target.mIvCommodityPrice = (ImageView) finder.findRequiredView(source, R.id.iv_commodity_price, "field 'mIvCommodityPrice'");
    // The filter button is looked up by tv_commodity_filter and cast to TextView to match its
    // field type.
    target.mIbCommodityFilter = (TextView) finder.findRequiredView(source, R.id.tv_commodity_filter, "field 'mIbCommodityFilter'");
    target.mIvCommodityChange = (ImageView) finder.findRequiredView(source, R.id.iv_commodity_change, "field 'mIvCommodityChange'");
  }

  public static void reset(com.veldania.zmall.ui.fragment.store.CommodityListFragment target) {
    // Clears the base fields first, then every field set in inject, so the fragment holds no view
    // references afterwards.
    BasePageListFragment$$ViewInjector.reset(target);
    target.mTvCommodityDefualt = null;
    target.mTvCommodityComment = null;
    target.mTvCommodityPrice = null;
    target.mTvCommodityNum = null;
    target.mTvCommodityDefualtBottom = null;
    target.mTvCommodityCommentBottom = null;
    target.mTvCommodityPriceBottom = null;
    target.mTvCommodityNumBottom = null;
    target.mIvCommodityPrice = null;
    target.mIbCommodityFilter = null;
    target.mIvCommodityChange = null;
  }
}
