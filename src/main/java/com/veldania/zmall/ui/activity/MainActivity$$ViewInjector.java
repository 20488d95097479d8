/*
 * Binds MainActivity's tab views after the BaseActivity binder runs: the framework ids
 * android.R.id.tabs and android.R.id.tabhost are looked up as required views, and reset clears the
 * base fields and nulls both.
 */
package com.veldania.zmall.ui.activity;

import android.widget.TabWidget;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.MyFragmentTabHost;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.MainActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    target.mTabs = (TabWidget) finder.findRequiredView(source, android.R.id.tabs, "field 'mTabs'");
    target.mTabHost = (MyFragmentTabHost) finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
  }

  public static void reset(com.veldania.zmall.ui.activity.MainActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mTabs = null;
    target.mTabHost = null;
  }
}
