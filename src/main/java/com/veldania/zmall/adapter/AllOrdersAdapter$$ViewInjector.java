/*
 * Fills the twelve view fields of an AllOrdersAdapter from one order row. Each view is looked up
 * by resource id in source, cast to its field's type and stored on the target. reset sets the same
 * twelve fields back to null.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class AllOrdersAdapter$$ViewInjector {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted field text goes into
   * its message. Each cast fails if the layout holds a different view type, so
   * waitpay_dingdan_pic_num has to be a LinearLayout there.
   */
  public static void inject(ButterKnife.Finder finder, final AllOrdersAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dingdannum, "field 'mTvDDNum'");
    target.mTvDDNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'mTvGoodsDesc'");
    target.mTvGoodsDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_totalmoney, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gd_price, "field 'mTvGdPrice'");
    target.mTvGdPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sku_info, "field 'mTvSkuInfo'");
    target.mTvSkuInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLLPayNow'");
    target.mLLPayNow = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
    target.mRLPicNum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.one_pic, "field 'mRLOnePic'");
    target.mRLOnePic = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    target.mTvStatusDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.mul_pic, "field 'mHSVMulPic'");
    target.mHSVMulPic = (HorizontalScrollView) view;
  }

  /**
   * Nulling the fields leaves the adapter with no references to views of a released row.
   */
  public static void reset(AllOrdersAdapter target) {
    target.mTvDDNum = null;
    target.mTvGoodsDesc = null;
    target.mIvGoodsPic = null;
    target.mTvTotalMoney = null;
    target.mTvGdPrice = null;
    target.mTvSkuInfo = null;
    target.mLLPayNow = null;
    target.mRLPicNum = null;
    target.mRLOnePic = null;
    target.mTvOrderStatus = null;
    target.mTvStatusDesc = null;
    target.mHSVMulPic = null;
  }
}
