/*
 * Stand-in for Umeng update (com.umeng.update.UpdateResponse), which is not served on this
 * machine's registries: what an update check found. The stand-in never finds an update.
 */
package com.umeng.update;

public class UpdateResponse {
}
