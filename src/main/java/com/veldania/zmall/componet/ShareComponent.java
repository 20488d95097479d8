package com.veldania.zmall.componet;

import android.net.Uri;

/**
 * Share callbacks of the web screens (WebViewActivity, WebCartFragment).
 */
public class ShareComponent {

    public interface OnShareListener {
        /**
         * A uri the page hands over for sharing; screens that don't share it keep this no-op.
         */
        default void onFragmentInteraction(Uri uri) {
        }
    }
}
