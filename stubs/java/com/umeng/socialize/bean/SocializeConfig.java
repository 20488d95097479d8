/*
 * Stand-in for Umeng share (com.umeng.socialize.bean.SocializeConfig), which is not served on this
 * machine's registries: the share service's configuration, holding its SSO handler.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    private final UMSsoHandler ssoHandler = new UMSsoHandler();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandler;
    }
}
