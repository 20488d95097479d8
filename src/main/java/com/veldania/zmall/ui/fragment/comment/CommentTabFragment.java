/*
 * Hosts a product's comments as four tabs. Each tab position gets a CommentListFragment of the
 * matching type, and after a list loads it calls updateCounts so that all four titles show their
 * counts.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.support.v4.app.Fragment;

import com.veldania.zmall.ui.fragment.TabPageFragment;

/**
 * 评论tab页面
 */
public class CommentTabFragment extends TabPageFragment {

    private static final int TYPE_ALL = 0;// "全部",
    private static final int TYPE_GOOD = 1;// "好评",
    private static final int TYPE_CENTER = 2;// "中评",
    private static final int TYPE_BAD = 3;// "差评"

    @Override
    protected Fragment createTabFragment(int position) {
        // Positions 0 to 3 map one to one onto the type constants; any other position returns
        // null.
        CommentListFragment fragment = null;
        switch (position) {
            case 0:
                fragment = CommentListFragment.newInstance(TYPE_ALL);
                break;
            case 1:
                fragment = CommentListFragment.newInstance(TYPE_GOOD);
                break;
            case 2:
                fragment = CommentListFragment.newInstance(TYPE_CENTER);
                break;
            case 3:
                fragment = CommentListFragment.newInstance(TYPE_BAD);
                break;
        }
        return fragment;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"全部", "好评", "中评", "差评"};
    }

    /**
     * 评论列表加载后, tab标题带上各类评论数
     */
    public void updateCounts(int tabType, int total, int good, int middle, int poor) {
        // All four titles are rewritten from whichever tab's reply arrived, with the type
        // constants used as tab indexes; for example, total 10 gives "全部(10)".
        setTabTitle(TYPE_ALL, "全部(" + total + ")");
        setTabTitle(TYPE_GOOD, "好评(" + good + ")");
        setTabTitle(TYPE_CENTER, "中评(" + middle + ")");
        setTabTitle(TYPE_BAD, "差评(" + poor + ")");
    }
}
