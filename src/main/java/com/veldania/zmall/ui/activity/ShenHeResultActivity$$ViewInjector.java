/*
 * Binds the return-result screen's text fields, goods image and phone row onto a
 * ShenHeResultActivity. inject fills the BaseActivity fields first, then finds each required view
 * by id in source and casts it to the declared type. reset clears the base fields and then sets
 * each of the nine fields here to null, so the views are not held after the screen goes away.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class ShenHeResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.ShenHeResultActivity target, Object source) {
    // The base binding runs first so that the inherited fields are ready before this class's own.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.result_name, "field 'mTvName'");
    target.mTvName = (TextView)view;
    view = finder.findRequiredView(source, R.id.result_gd_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView)view;
    view = finder.findRequiredView(source, R.id.result_gd_num, "field 'mTvGdNum'");
    target.mTvGdNum = (TextView)view;
    view = finder.findRequiredView(source, R.id.result_gd_orderid, "field 'mTvOrderid'");
    target.mTvOrderid = (TextView)view;
    view = finder.findRequiredView(source, R.id.result_gd_time, "field 'mTvTime'");
    target.mTvTime = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'mTvReson'");
    target.mTvReson = (TextView)view;
    view = finder.findRequiredView(source, R.id.kefu_dianhua, "field 'mTvPhone'");
    target.mTvPhone = (TextView)view;
    view = finder.findRequiredView(source, R.id.result_gd_pic, "field 'mIvGdPic'");
    target.mIvGdPic = (ImageView)view;
    // The phone row is bound separately from the phone text because showResult puts the click
    // listener on the row.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'");
    target.mLlPhone = (LinearLayout)view;
  }

  public static void reset(com.veldania.zmall.ui.activity.ShenHeResultActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvGdNum = null;
    target.mTvOrderid = null;
    target.mTvTime = null;
    target.mTvReson = null;
    target.mTvPhone = null;
    target.mIvGdPic = null;
    target.mLlPhone = null;
  }
}
