/*
 * Two-tab favourites screen: TabPageFragment gets tab titles from getTabTitles and builds each
 * page through createTabFragment.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.support.v4.app.Fragment;

import com.veldania.zmall.ui.fragment.TabPageFragment;

/**
 * Description：我的收藏
 * <p>
 */
public class FavoriteTabFragment extends TabPageFragment {
    @Override
    protected Fragment createTabFragment(int i) {
        // Index 0 gives the goods list and 1 gives the store list, matching the title order. Any
        // other index returns null.
        Fragment f = null;
        switch (i) {
            case 0:
                f = FavGoodsFragment.newInstance();
                break;
            case 1:
                f = FavStoreFragment.newInstance();
                break;
        }
        return f;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"收藏商品", "收藏店铺"};
    }

}
