/*
 * Forwards a click to the adapter's delete method and passes the clicked view along.
 */
package com.veldania.zmall.adapter;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
    final RecentListAdapter adapter;

    DeleteClickListener(RecentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.delete(v);
    }
}
