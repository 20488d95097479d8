/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which is not served on this
 * machine's registries. No statistics are collected or sent: every call does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    /** Called before the process is killed; there is nothing to flush here. */
    public static void onKillProcess(Context context) {
    }
}
