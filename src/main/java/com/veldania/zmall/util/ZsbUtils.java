/*
 * Opens the Z-coin recharge page inside the app's web view.
 */
package com.veldania.zmall.util;

import android.content.Context;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * Z-coins (积分): the recharge page.
 */
public class ZsbUtils {

    public static void recharge(Context context) {
        // The page always gets the fixed RECHARGE_URL; no extra parameters are added.
        WebViewActivity.start(context, ApiUrls.RECHARGE_URL);
    }
}
