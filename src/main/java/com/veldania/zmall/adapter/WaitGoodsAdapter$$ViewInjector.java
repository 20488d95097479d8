/*
 * Binds WaitGoodsAdapter's ten view fields to views found by id in a row layout, and clears them
 * again. ButterKnife.inject on the adapter reaches inject here, which finds each id, casts the
 * view to the field's type and assigns it. reset sets every field back to null.
 */
package com.veldania.zmall.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class WaitGoodsAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WaitGoodsAdapter target, Object source) {
    // findRequiredView throws if the id is absent from the source; the quoted field name goes into
    // that error message.
    target.mTvDDNum = (TextView) finder.findRequiredView(source, R.id.tv_dingdannum, "field 'mTvDDNum'");
    target.mTvGoodsDesc = (TextView) finder.findRequiredView(source, R.id.goods_desc, "field 'mTvGoodsDesc'");
    target.mIvGoodsPic = (ImageView) finder.findRequiredView(source, R.id.goods_pic, "field 'mIvGoodsPic'");
    target.mTvTotalMoney = (TextView) finder.findRequiredView(source, R.id.tv_totalmoney, "field 'mTvTotalMoney'");
    target.mLLPayNow = (LinearLayout) finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLLPayNow'");
    // mRLPicNum is declared as a LinearLayout, so the view with this id must be a LinearLayout, or
    // the cast throws ClassCastException.
    target.mRLPicNum = (LinearLayout) finder.findRequiredView(source, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
    target.mRLOnePic = (RelativeLayout) finder.findRequiredView(source, R.id.one_pic, "field 'mRLOnePic'");
    target.mTvOrderStatus = (TextView) finder.findRequiredView(source, R.id.order_status, "field 'mTvOrderStatus'");
    target.mTvStatusDesc = (TextView) finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    target.mHSVMulPic = (HorizontalScrollView) finder.findRequiredView(source, R.id.mul_pic, "field 'mHSVMulPic'");
  }

  /**
   * Nulling the fields drops the adapter's references to the views of the last bound row.
   */
  public static void reset(WaitGoodsAdapter target) {
    target.mTvDDNum = null;
    target.mTvGoodsDesc = null;
    target.mIvGoodsPic = null;
    target.mTvTotalMoney = null;
    target.mLLPayNow = null;
    target.mRLPicNum = null;
    target.mRLOnePic = null;
    target.mTvOrderStatus = null;
    target.mTvStatusDesc = null;
    target.mHSVMulPic = null;
  }
}
