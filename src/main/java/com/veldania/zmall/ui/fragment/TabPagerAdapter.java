/*
 * Pages of a TabPageFragment: one per title, made by createTabFragment. The pages live in the tab
 * fragment's own fragment manager, because a target fragment must share it, and each gets the tab
 * fragment as its target fragment.
 */
package com.veldania.zmall.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {

    final TabPageFragment fragment;

    TabPagerAdapter(TabPageFragment fragment) {
        super(fragment.getFragmentManager());
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = fragment.createTabFragment(position);
        page.setTargetFragment(fragment, 0);
        return page;
    }

    @Override
    public int getCount() {
        return fragment.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }
}
