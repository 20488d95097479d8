/*
 * Forwards every click on the view it is attached to into ShelfFragment.searchClick, without
 * checking which view was clicked.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final ShelfFragment shelfFragment;

    SearchClickListener(ShelfFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }

    @Override
    public void onClick(View v) {
        shelfFragment.searchClick();
    }
}
