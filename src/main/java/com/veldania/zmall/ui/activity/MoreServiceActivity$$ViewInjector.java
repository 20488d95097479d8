/*
 * Binds the seven Buttons of MoreServiceActivity after the BaseActivity binder runs. Each is
 * looked up by its layout id as a required view, so ButterKnife throws during injection if the
 * layout lacks one.
 */
package com.veldania.zmall.ui.activity;

import android.widget.Button;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class MoreServiceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.MoreServiceActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    target.mBtnWuLiu = (Button) finder.findRequiredView(source, R.id.wuliu, "field 'mBtnWuLiu'");
    target.mBtnBackGoodsRec = (Button) finder.findRequiredView(source, R.id.backgoodsrecords, "field 'mBtnBackGoodsRec'");
    target.mBtnHelp = (Button) finder.findRequiredView(source, R.id.helpcenter, "field 'mBtnHelp'");
    target.mBtnKuaiXun = (Button) finder.findRequiredView(source, R.id.kuaixun, "field 'mBtnKuaiXun'");
    target.mBtnMyCole = (Button) finder.findRequiredView(source, R.id.mycolection, "field 'mBtnMyCole'");
    target.mBtnLianXi = (Button) finder.findRequiredView(source, R.id.lianxikefu, "field 'mBtnLianXi'");
    target.mBtnAdvices = (Button) finder.findRequiredView(source, R.id.advices, "field 'mBtnAdvices'");
  }

  /**
   * Runs when the activity's views are released; it clears the base fields first, and afterwards
   * every Button field is null, so none may be touched until the next inject.
   */
  public static void reset(com.veldania.zmall.ui.activity.MoreServiceActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mBtnWuLiu = null;
    target.mBtnBackGoodsRec = null;
    target.mBtnHelp = null;
    target.mBtnKuaiXun = null;
    target.mBtnMyCole = null;
    target.mBtnLianXi = null;
    target.mBtnAdvices = null;
  }
}
