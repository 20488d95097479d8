/*
 * Binds BaseFragment's toolbar, title and progress helper from the inflated view. It uses optional
 * lookups, so a layout lacking any of these leaves that field null instead of failing. reset nulls
 * the same three fields.
 */
package com.veldania.zmall.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.wysjmall.R;

public class BaseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.BaseFragment target, Object source) {
    target.mToolbar = (Toolbar) finder.findOptionalView(source, R.id.toolbar);
    target.mToolbarTitle = (TextView) finder.findOptionalView(source, R.id.toolbar_title);
    target.mPbHelper = (ProgressBarHelper) finder.findOptionalView(source, R.id.pb_helper);
  }

  public static void reset(com.veldania.zmall.ui.fragment.BaseFragment target) {
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mPbHelper = null;
  }
}
