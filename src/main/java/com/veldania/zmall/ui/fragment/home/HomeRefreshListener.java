/*
 * Starts a home refresh when the user pulls: it waits 500 ms on the pull view's handler, then
 * HomeRefreshRunnable stops the spinner and reloads the page.
 */
package com.veldania.zmall.ui.fragment.home;

import com.yalantis.phoenix.PullToRefreshView;

class HomeRefreshListener implements PullToRefreshView.OnRefreshListener {
    final HomeFragment homeFragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        homeFragment.mPullToRefreshView.postDelayed(new HomeRefreshRunnable(this), 500);
    }
}
