/*
 * Stand-in for Umeng update (com.umeng.update.UmengUpdateAgent), which is not served on this
 * machine's registries. There is no update server here: every check answers "no update"
 * (UpdateStatus.No) through the listener, on the main looper, so the wifi and popup switches
 * change nothing.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

    private static UmengUpdateListener updateListener;

    /** Back to the defaults: no listener. */
    public static void setDefault() {
        updateListener = null;
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        check();
    }

    /** A check the user asked for: made whatever the network. */
    public static void forceUpdate(Context context) {
        check();
    }

    private static void check() {
        final UmengUpdateListener listener = updateListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateReturned(UpdateStatus.No, null);
            }
        });
    }
}
