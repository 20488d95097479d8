/*
 * Binds WebviewFragment's CustomWebView field after the base fragment bindings, and clears it on
 * reset after the base reset. inject fails if the layout has no webview id, and the cast needs
 * that view to be a CustomWebView.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

// Generated code from Butter Knife. Do not modify!
public class WebviewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WebviewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = (CustomWebView) view;
  }

  public static void reset(WebviewFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mWebview = null;
  }
}
