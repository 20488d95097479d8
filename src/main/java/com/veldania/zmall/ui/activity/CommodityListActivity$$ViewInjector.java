/*
 * Binds CommodityListActivity's views: inject runs the BaseActivity binder first, then looks up
 * the required fl_list FrameLayout into mFlList, and reset clears the base fields before setting
 * mFlList back to null.
 */
package com.veldania.zmall.ui.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class CommodityListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.CommodityListActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    target.mFlList = (FrameLayout) finder.findRequiredView(source, R.id.fl_list, "field 'mFlList'");
  }

  public static void reset(com.veldania.zmall.ui.activity.CommodityListActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mFlList = null;
  }
}
