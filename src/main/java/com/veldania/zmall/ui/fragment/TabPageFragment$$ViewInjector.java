/*
 * Binds TabPageFragment's tab strip and pager after the base fragment's optional views. Both use
 * findRequiredView, so every layout of a tab screen needs tab_strip and view_pager. reset clears
 * the base fields, then these two.
 */
package com.veldania.zmall.ui.fragment;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class TabPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.TabPageFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    target.mTabStrip = (PagerTabStrip) finder.findRequiredView(source, R.id.tab_strip, "field 'mTabStrip'");
    target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
  }

  public static void reset(com.veldania.zmall.ui.fragment.TabPageFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mTabStrip = null;
    target.mViewPager = null;
  }
}
