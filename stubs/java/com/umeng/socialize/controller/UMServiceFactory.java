/*
 * Stand-in for Umeng share (com.umeng.socialize.controller.UMServiceFactory), which is not served on
 * this machine's registries: hands out a share service, whose handlers do nothing.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
