package com.veldania.zmall.componet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;

/**
 * The app's WebView: JavaScript on, DOM storage on, and the page bridge JavascriptInterfaceImpl
 * registered under the name {@link #JS_INTERFACE_NAME} (pages call window.zmall.xxx()).
 */
public class CustomWebView extends WebView {

    public static final String JS_INTERFACE_NAME = "zmall";

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addJavascriptInterface(new JavascriptInterfaceImpl(this), JS_INTERFACE_NAME);
    }
}
