/*
 * Supplies the two tabs of the order screen: recent orders at position 0 and older orders at
 * position 1.
 */
package com.veldania.zmall.ui.fragment.other;

import android.support.v4.app.Fragment;

import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.ui.fragment.TabPageFragment;

public class OrderTabFragment extends TabPageFragment {

    @Override
    protected Fragment createTabFragment(int position) {
        BasePageListFragment fragment = null;
        // Any position other than 0 or 1 gives null, so positions must stay within the two titles
        // below.
        switch (position) {
            case 0:
                fragment = RecentOrdersFragment.newInstance();
                break;
            case 1:
                fragment = OldOrdersFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"近三个月订单","三个月前订单"};
    }

}
