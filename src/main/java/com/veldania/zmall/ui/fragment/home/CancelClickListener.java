/*
 * Click handler for the dialog's cancel choice that does nothing, so the fragment's state stays as
 * it was.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    CancelClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
