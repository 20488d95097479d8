/*
 * The paged list's "top" button: scrolls the list back to its first row; onScroll then hides the
 * button again.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;

import com.veldania.zmall.util.ListViewUtil;

class TopButtonClickListener implements View.OnClickListener {

    final BasePageListFragment fragment;

    TopButtonClickListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListViewUtil.scrollToTop(fragment.listView);
    }
}
