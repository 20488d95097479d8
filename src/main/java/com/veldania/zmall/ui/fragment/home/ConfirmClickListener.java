/*
 * Click handler for the dialog's confirm choice that logs the user out through the fragment,
 * whichever button index is reported.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    ConfirmClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.logout();
    }
}
