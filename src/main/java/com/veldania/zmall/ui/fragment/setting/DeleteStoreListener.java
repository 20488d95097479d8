/*
 * Handles a successful unfavourite-store request by dropping the row from the list and updating
 * the empty view.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;

class DeleteStoreListener implements Response.Listener<StatusMessage> {
    final FavStoreFragment fragment;
    final int index;

    DeleteStoreListener(FavStoreFragment favStoreFragment, int index) {
        this.fragment = favStoreFragment;
        this.index = index;
    }

    @Override
    public void onResponse(StatusMessage res) {
        // The index is the row position captured when the menu item was chosen, so it assumes the
        // list has not been reloaded or reordered since then.
        fragment.getAdapter().removeItemAt(index);
        fragment.showListOrEmpty();
    }
}
