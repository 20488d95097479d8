/*
 * Hosts the layout's CustomWebView and reacts to page events from a CustomWebViewClient that has
 * this activity as its listener. A page that starts loading shows the progress helper. A finished
 * page hides it and copies the page title into the toolbar. A load error shows the error state,
 * and its refresh click reloads the page.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.InjectView;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.componet.CustomWebViewClient;
import com.veldania.zmall.wysjmall.R;

public class BaseWebViewActivity extends BaseActivity implements CustomWebViewClient.OnPageLoadListener {

    @InjectView(R.id.webview)
    CustomWebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, because mWebview is bound there.
        mWebview.setWebViewClient(new CustomWebViewClient(this));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_web_view;
    }



    @Override
    public void onPageStarted(String url) {

        // mPbHelper is bound only optionally, so activity_web_view must contain pb_helper for
        // these calls.
        mPbHelper.showLoading();
    }

    @Override
    public void onPageFinished(String url) {
        setToolbarTitle(mWebview.getTitle());

        mPbHelper.hideLoading();
    }



    @Override
    public void onPageCommitVisible(String url) {

    }

    @Override
    public void onLoadResource(String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        mPbHelper.showError();
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        mWebview.reload();
    }

}
