/*
 * Wires ImageViewActivity's views: inject runs the BaseActivity binder, then looks up the required
 * position and sum TextViews and the ViewPagerFixed pager. reset clears the base fields and nulls
 * those three references, so no stale views are kept.
 */
package com.veldania.zmall.ui.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.view.ViewPagerFixed;
import com.veldania.zmall.wysjmall.R;

public class ImageViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.ImageViewActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    target.mPosition = (TextView) finder.findRequiredView(source, R.id.position, "field 'mPosition'");
    target.mSum = (TextView) finder.findRequiredView(source, R.id.sum, "field 'mSum'");
    target.mPager = (ViewPagerFixed) finder.findRequiredView(source, R.id.pager, "field 'mPager'");
  }

  public static void reset(com.veldania.zmall.ui.activity.ImageViewActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mPosition = null;
    target.mSum = null;
    target.mPager = null;
  }
}
