/*
 * Stand-in for Umeng update (com.umeng.update.UpdateStatus), which is not served on this machine's
 * registries: the status codes an update check answers with.
 */
package com.umeng.update;

public class UpdateStatus {
    public static final int Yes = 0;
    public static final int No = 1;
}
