/*
 * Binds SearchFragment's search EditText after the tab page bindings, and on reset clears that
 * field after the tab page reset. inject fails if the layout has no search id.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.TabPageFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

// Generated code from Butter Knife. Do not modify!
public class SearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SearchFragment target, Object source) {
    TabPageFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
  }

  public static void reset(SearchFragment target) {
    TabPageFragment$$ViewInjector.reset(target);
    target.mEtSearch = null;
  }
}
