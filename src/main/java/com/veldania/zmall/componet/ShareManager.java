package com.veldania.zmall.componet;

import android.net.Uri;

/**
 * Share callbacks of the home page.
 */
public class ShareManager {

    public interface OnShareListener {
        /**
         * A uri picked on the page to be handed on to the host.
         */
        void onUriSelected(Uri uri);
    }
}
