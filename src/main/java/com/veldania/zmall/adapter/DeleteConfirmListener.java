/*
 * Click handler that asks for confirmation before an order is deleted. It builds an AlertDialog
 * whose confirm button runs ConfirmDeleteListener and whose cancel button runs
 * CancelDismissListener.
 */
package com.veldania.zmall.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;

class DeleteConfirmListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;
    /**
     * Row index captured when the listener was made; ConfirmDeleteListener later passes it on to
     * deleteOrder.
     */
    final int position;

    DeleteConfirmListener(AllOrdersAdapter a, BackGoodsRecords r, int p) {
        adapter = a;
        records = r;
        position = p;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        // Passing this lets the button handler reach adapter, records and position after the
        // dialog closes.
        builder.setPositiveButton("确认", new ConfirmDeleteListener(this));
        builder.setNegativeButton("取消", new CancelDismissListener(this));
        builder.create().show();
    }
}
