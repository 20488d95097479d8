/*
 * Maps a failed Volley request to a Chinese message for the user by testing its error subclass,
 * with a generic retry message as the fallback.
 */
package com.veldania.zmall.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * The text shown to the user for a failed request.
 */
public class ErrorMessageUtils {

    /**
     * The tests run in order, so the first matching type decides the message; anything unmatched,
     * null included, gets the generic text.
     */
    public static String getErrorMessage(VolleyError error, Context context) {
        if (error instanceof TimeoutError) {
            return "网络请求超时，请稍后重试";
        } else if (error instanceof NetworkError) {
            return "网络连接失败，请检查网络";
        } else if (error instanceof AuthFailureError) {
            return "登录已失效，请重新登录";
        } else if (error instanceof ServerError) {
            // Includes the HTTP status, e.g. 500 gives 服务器错误(500).
            return "服务器错误(" + error.networkResponse.statusCode + ")";
        } else if (error instanceof ParseError) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }
}
