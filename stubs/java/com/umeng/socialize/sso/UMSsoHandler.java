/*
 * Stand-in for Umeng share (com.umeng.socialize.sso.UMSsoHandler), which is not served on this
 * machine's registries. No third-party login is made here, so there is nothing to authorize.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
