/*
 * Binds the detail screen's views to the activity's fields by id and clears them again. inject
 * first delegates to the base activity's binder, so the optional progress views are set, then
 * looks up each required view. findRequiredView fails on a missing id and names the field in its
 * message. reset follows the same order.
 */
package com.veldania.zmall.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class BackGoodsServiceActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, BackGoodsServiceActivity target, Object source) {
        BaseActivity$$ViewInjector.inject(finder, target, source);
        // Each result is cast to the field's declared type, so a layout view of a different class
        // fails at the cast.
        target.mLlNoRec = (LinearLayout) finder.findRequiredView(source, R.id.ll_no_rec, "field 'mLlNoRec'");
        target.mLlYesRec = (LinearLayout) finder.findRequiredView(source, R.id.ll_yes_rec, "field 'mLlYesRec'");
        target.mLlLinearLayout = (LinearLayout) finder.findRequiredView(source, R.id.linearLayout1, "field 'mLlLinearLayout'");
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.service_gd_name, "field 'mTvName'");
        target.mTvPrice = (TextView) finder.findRequiredView(source, R.id.service_gd_price, "field 'mTvPrice'");
        target.mTvOrderId = (TextView) finder.findRequiredView(source, R.id.service_gd_orderid, "field 'mTvOrderId'");
        target.mTvTime = (TextView) finder.findRequiredView(source, R.id.service_gd_time, "field 'mTvTime'");
        target.mTvSubmit = (TextView) finder.findRequiredView(source, R.id.service_tv_submit, "field 'mTvSubmit'");
        target.mIvPic = (ImageView) finder.findRequiredView(source, R.id.service_gd_pic, "field 'mIvPic'");
        target.mEtReson = (EditText) finder.findRequiredView(source, R.id.back_goods_reson, "field 'mEtReson'");
    }

    public static void reset(BackGoodsServiceActivity target) {
        // Nulling the fields drops the activity's references to the views so they can go with the
        // layout.
        BaseActivity$$ViewInjector.reset(target);
        target.mLlNoRec = null;
        target.mLlYesRec = null;
        target.mLlLinearLayout = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvOrderId = null;
        target.mTvTime = null;
        target.mTvSubmit = null;
        target.mIvPic = null;
        target.mEtReson = null;
    }
}
