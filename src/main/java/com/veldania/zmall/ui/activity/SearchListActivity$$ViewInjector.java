/*
 * Binds the search results screen's views onto a SearchListActivity and clears them again. inject
 * first fills the BaseActivity fields, then finds each required view by id in source and casts it
 * to the field's declared type. reset clears the base fields the same way and then sets each of
 * the six fields of this screen to null.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.wysjmall.R;

public class SearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.SearchListActivity target, Object source) {
    // The base binding runs first, so the fields declared in BaseActivity are set before this
    // class's own.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The field name is passed with each id so that a missing view is reported against the field
    // it was meant to fill.
    view = finder.findRequiredView(source, R.id.fl_list, "field 'mFlList'");
    target.mFlList = (FrameLayout)view;
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch'");
    target.mSearch = (EditText)view;
    view = finder.findRequiredView(source, R.id.blur_image, "field 'mBlurImage'");
    target.mBlurImage = (ImageView)view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = (FoldingDrawerLayout)view;
    view = finder.findRequiredView(source, R.id.lv_expandview, "field 'mLvExpandview'");
    target.mLvExpandview = (ExpandableListView)view;
    view = finder.findRequiredView(source, R.id.lv_drawer, "field 'mLvDrawer'");
    target.mLvDrawer = (LinearLayout)view;
  }

  public static void reset(com.veldania.zmall.ui.activity.SearchListActivity target) {
    // Clearing mirrors inject, so a field added there also needs a matching null here.
    BaseActivity$$ViewInjector.reset(target);
    target.mFlList = null;
    target.mSearch = null;
    target.mBlurImage = null;
    target.mDrawerLayout = null;
    target.mLvExpandview = null;
    target.mLvDrawer = null;
  }
}
