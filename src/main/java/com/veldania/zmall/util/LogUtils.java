package com.veldania.zmall.util;

import android.util.Log;

import com.veldania.zmall.AppBuildConfig;

/**
 * The app's log: debug messages only in a debug build, errors always.
 */
public class LogUtils {

    private static final String TAG = "zmall";

    public static void debug(String message) {
        if (AppBuildConfig.DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
