/*
 * Negative-button handler for the delete dialog built by DeleteConfirmListener. It only dismisses
 * the dialog, so the order stays in place.
 */
package com.veldania.zmall.adapter;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    CancelDismissListener(DeleteConfirmListener p) {
        parent = p;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
