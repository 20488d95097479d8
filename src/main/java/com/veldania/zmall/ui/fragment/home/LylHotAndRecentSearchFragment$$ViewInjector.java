/*
 * Binds the search fragment's five view fields to views found by id in the given source, and
 * clears them again later. In both steps the fragment's base class is handled first.
 */
package com.veldania.zmall.ui.fragment.home;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class LylHotAndRecentSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.home.LylHotAndRecentSearchFragment target, Object source) {
    // The base fields are bound before this class's own, so a missing base view fails before any
    // of these lookups run.
    com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector.inject(finder, target, source);

    target.mHotSearchGird = (GridView) finder.findRequiredView(source, R.id.lyl_hotSearchGird, "field 'mHotSearchGird'");
    target.mRecentSearchGird = (GridView) finder.findRequiredView(source, R.id.lyl_recentSearchGird, "field 'mRecentSearchGird'");
    target.mIvLogo = (ImageView) finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
    target.mEtSearch = (EditText) finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mTvClear = (TextView) finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
  }

  public static void reset(com.veldania.zmall.ui.fragment.home.LylHotAndRecentSearchFragment target) {
    com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector.reset(target);
    // Nulling the fields lets the views be released once the fragment's view is gone; reading them
    // afterwards gives null.
    target.mHotSearchGird = null;
    target.mRecentSearchGird = null;
    target.mIvLogo = null;
    target.mEtSearch = null;
    target.mTvClear = null;
  }
}
