/*
 * A base for fragments built around a CustomWebView. Once the view exists, it installs a
 * CustomWebViewClient that reports page events back to this fragment, and those events drive the
 * loading helper. A page start shows loading, a finish hides it, an error shows the error state,
 * and refresh reloads the page. Uris passed to notifyUri reach the host activity only while the
 * fragment is attached.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.InjectView;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.componet.CustomWebViewClient;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

public abstract class WebviewFragment extends BaseFragment implements View.OnClickListener, CustomWebViewClient.OnPageLoadListener {

  @InjectView(R.id.webview) protected CustomWebView mWebview;
  /**
   * Set in onAttach and cleared in onDetach, so notifyUri drops any uri that arrives while the
   * fragment is detached.
   */
  private OnFragmentInteractionListener listener;

  public WebviewFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  public void notifyUri(Uri uri) {
    if (listener != null) {
      listener.onUriSelected(uri);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This fragment acts as the page load listener, so subclasses get loading and error display
    // without setting a client of their own.
    mWebview.setWebViewClient(new CustomWebViewClient(this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override public void onPageStarted(String url) {
    mPbHelper.showLoading();
  }

  @Override public void onPageFinished(String url) {
    mPbHelper.hideLoading();
  }

  /**
   * Committed loads and received titles are ignored here; both methods are public and can be
   * overridden in subclasses.
   */
  @Override public void onLoadCommitted(String url) {

  }

  @Override public void onTitleReceived(String title) {

  }

  @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    mPbHelper.showError();
  }

  /**
   * The base refresh handling runs first, then the web view reloads its current page.
   */
  @Override public void clickRefresh() {
    super.clickRefresh();
    mWebview.reload();
  }
}
