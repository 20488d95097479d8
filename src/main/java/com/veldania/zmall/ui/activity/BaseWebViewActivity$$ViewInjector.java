/*
 * Binds the base class's optional views through BaseActivity's binder, then the required web view;
 * reset clears them in the same order.
 */
package com.veldania.zmall.ui.activity;

import butterknife.ButterKnife;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.wysjmall.R;

public class BaseWebViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaseWebViewActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    // findRequiredView fails on a missing webview id instead of leaving the field null.
    target.mWebview = ((CustomWebView) finder.findRequiredView(source, R.id.webview, "field 'mWebview'"));
  }

  public static void reset(BaseWebViewActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mWebview = null;
  }
}
