/*
 * Stand-in for Umeng share (com.umeng.socialize.controller.UMSocialService), which is not served on
 * this machine's registries.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();

    public SocializeConfig getConfig() {
        return config;
    }
}
