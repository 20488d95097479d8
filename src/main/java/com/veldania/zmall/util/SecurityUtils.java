package com.veldania.zmall.util;

import android.content.Context;

import java.net.CookieHandler;
import java.net.HttpCookie;

/**
 * Hands the app's session to the web pages.
 */
public class SecurityUtils {

    /**
     * Copies the session cookies of the app's requests (the CookieManager AppControler sets as
     * default) into the WebView cookies for the url.
     */
    public static void syncCookie(Context context, String url) {
        java.net.CookieManager sessionCookies = (java.net.CookieManager) CookieHandler.getDefault();
        android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
        webCookies.setAcceptCookie(true);
        for (HttpCookie cookie : sessionCookies.getCookieStore().getCookies()) {
            webCookies.setCookie(url, cookie.getName() + "=" + cookie.getValue());
        }
        webCookies.flush();
    }
}
