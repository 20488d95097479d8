/*
 * Binds BasePageListFragment's top button after the base fragment's optional views. The button
 * uses findRequiredView, so a layout without btn_top fails at binding. reset clears the base
 * fields, then the button.
 */
package com.veldania.zmall.ui.fragment;

import android.widget.Button;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class BasePageListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.BasePageListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    target.mTopbutton = (Button) finder.findRequiredView(source, R.id.btn_top, "field 'mTopbutton'");
  }

  public static void reset(com.veldania.zmall.ui.fragment.BasePageListFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mTopbutton = null;
  }
}
