package com.veldania.zmall.ui.fragment.home;

class HomeRefreshRunnable implements Runnable {
    final HomeRefreshListener parent;

    HomeRefreshRunnable(HomeRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.homeFragment.mPullToRefreshView.setRefreshing(false);
        parent.homeFragment.mWebview.reload();
    }
}
