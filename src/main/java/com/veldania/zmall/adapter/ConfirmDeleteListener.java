/*
 * Positive-button handler for the delete dialog. It reads the order serial number and the list
 * position from the DeleteConfirmListener that built the dialog, then calls
 * AllOrdersAdapter.deleteOrder with them.
 */
package com.veldania.zmall.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    ConfirmDeleteListener(DeleteConfirmListener p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.deleteOrder(
                parent.records.getOrder_sn(),
                parent.position);
    }
}
