/*
 * Stand-in for Umeng update (com.umeng.update.UpdateStatus), which is not served on this machine's
 * registries: the status an update check answers with when there is no newer version.
 */
package com.umeng.update;

public class UpdateStatus {
    public static final int No = 1;
}
