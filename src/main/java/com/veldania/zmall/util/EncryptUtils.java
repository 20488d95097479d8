package com.veldania.zmall.util;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.veldania.zmall.AppBuildConfig;

import java.io.UnsupportedEncodingException;

/**
 * Values handed to the mall's pages and signed URLs: Base64 of a text (or of an object's JSON),
 * the app's query parameters, and an MD5 signature of a URL's query.
 */
public class EncryptUtils {

    public static String encrypt(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(Object object) {
        return encrypt(new Gson().toJson(object));
    }

    /**
     * The app's parameters for the url (app id, version, timestamp) and the mall's name, starting
     * with '?' or '&' as the url needs.
     */
    public static String buildSignParams(Context context, String url, String mallName) {
        return appParams(context, url).append("&mallName=").append(encode(mallName)).toString();
    }

    /**
     * The app's parameters for the url, followed by their signature.
     */
    public static StringBuilder buildSignature(Context context, String url) {
        StringBuilder params = appParams(context, url);
        return params.append("&sign=").append(PasswordUtil.encrypt(query(url + params)));
    }

    /**
     * The url with "&sign=" and the MD5 of its query appended (PasswordUtil makes the MD5 hex).
     */
    public static String sign(String url) {
        return url + "&sign=" + PasswordUtil.encrypt(query(url));
    }

    /**
     * Percent-encodes the text, leaving an address's scheme, slashes, '?', '&' and '=' as they are.
     */
    public static String encode(String text) {
        return Uri.encode(text, ":/?&=");
    }

    private static StringBuilder appParams(Context context, String url) {
        StringBuilder params = new StringBuilder(url.contains("?") ? "&" : "?");
        params.append("appId=").append(AppBuildConfig.PACKAGE_NAME)
                .append("&version=").append(DeviceInfo.getVersionName(context))
                .append("&timestamp=").append(DateUtil.getTimestamp());
        return params;
    }

    private static String query(String url) {
        return url.substring(url.indexOf('?') + 1);
    }
}
