/*
 * The delayed step of a HomeFragment pull-to-refresh, which reaches the fragment through the
 * listener. It ends the refresh spinner and reloads the web view, unless the view is gone.
 */
package com.veldania.zmall.ui.fragment.home;

class HomeRefreshRunnable implements Runnable {
    final HomeRefreshListener parent;

    HomeRefreshRunnable(HomeRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.homeFragment.mPullToRefreshView == null) {
            return; // the home view is gone (ButterKnife.reset in onDestroyView)
        }
        parent.homeFragment.mPullToRefreshView.setRefreshing(false);
        parent.homeFragment.mWebview.reload();
    }
}
