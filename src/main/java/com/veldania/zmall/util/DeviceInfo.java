/*
 * Reads the app's own package record to report its version code and user-facing version name, and
 * asks the telephony service for the device identifier. All methods are static and keep no state
 * apart from the SDK flags fixed once when the class loads.
 */
package com.veldania.zmall.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 获取设备id和软件版本
 */
public class DeviceInfo {


    public static final boolean isSdk18;
    public static final boolean isSdk14;
    public static final boolean isSdk10;

    static {
        // Each flag is true only on exactly that API level, since equality is tested rather than
        // at-least; on API 19, for example, all three are false.
        isSdk18 = Build.VERSION.SDK_INT == 18;
        isSdk14 = Build.VERSION.SDK_INT == 14;
        isSdk10 = Build.VERSION.SDK_INT == 10;
    }


    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 requests no extra package sections, which is enough for versionCode and
            // versionName; if the package is not found, the trace is printed and null is returned.
            pi = pm.getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * 软件版本号
     */
    public static int getVersionCode(Context context) {

        // Each call queries the package manager again, and nothing is cached between calls.
        return getPackageInfo(context).versionCode;

    }

    /**
     * 软件版本名，展示给用户看的
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }


    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }





}
