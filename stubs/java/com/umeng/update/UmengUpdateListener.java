/*
 * Stand-in for Umeng update (com.umeng.update.UmengUpdateListener), which is not served on this
 * machine's registries: receives the answer of an update check.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse info);
}
