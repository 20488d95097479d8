/*
 * Base for screens made of tabs: a ViewPager whose tab strip shows getTabTitles, with one page per
 * title made by createTabFragment. Pages get this fragment as their target fragment, so a page can
 * reach its tab screen (e.g. to retitle the tabs through setTabTitle). Subclasses may use their
 * own layout if it holds the same tab_strip and view_pager.
 */
package com.veldania.zmall.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.veldania.zmall.wysjmall.R;

public abstract class TabPageFragment extends BaseFragment {

    @InjectView(R.id.tab_strip)
    PagerTabStrip mTabStrip;

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The titles shown, read once from getTabTitles when the view is made.
     */
    String[] titles;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titles = getTabTitles();
        mViewPager.setAdapter(new TabPagerAdapter(this));
    }

    /**
     * The page for the tab at position.
     */
    protected abstract Fragment createTabFragment(int position);

    public abstract String[] getTabTitles();

    /**
     * Renames one tab, e.g. to add a count to it; the strip shows the new title at once.
     */
    public void setTabTitle(int position, String title) {
        titles[position] = title;
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_tab_page;
    }
}
