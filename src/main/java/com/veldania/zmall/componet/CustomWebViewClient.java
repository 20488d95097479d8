/*
 * Forwards WebView loading callbacks to one OnPageLoadListener, each after letting WebViewClient
 * run its own handling. The listener is fixed at construction and must not be null, because every
 * callback calls it without a check. A commit-visible event is reported twice, as
 * onPageCommitVisible and then onLoadCommitted. Each page finish is followed by the view's current
 * title.
 */
package com.veldania.zmall.componet;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports the page's loading events to its OnPageLoadListener
 * (the web screens show and hide their progress helper with them).
 */
public class CustomWebViewClient extends WebViewClient {

    private final OnPageLoadListener listener;

    public CustomWebViewClient(OnPageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.onPageStarted(url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // Both listener methods receive the same url in this order, so a screen needs to override
        // only one of them.
        listener.onPageCommitVisible(url);
        listener.onLoadCommitted(url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        listener.onLoadResource(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished(url);
        // Sent after onPageFinished, so the title is read once the page has finished loading.
        listener.onTitleReceived(view.getTitle());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Passes the WebView itself along with the code, description and failing url, so the
        // listener can act on the view.
        listener.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Page events; every screen handles start, finish and error, the others stay no-ops unless
     * overridden.
     */
    public interface OnPageLoadListener {
        /**
         * Only these three methods must be implemented; the four default ones are empty, so a
         * screen that ignores those events needs no code for them.
         */
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        default void onPageCommitVisible(String url) {
        }

        default void onLoadResource(String url) {
        }

        default void onLoadCommitted(String url) {
        }

        default void onTitleReceived(String title) {
        }
    }
}
