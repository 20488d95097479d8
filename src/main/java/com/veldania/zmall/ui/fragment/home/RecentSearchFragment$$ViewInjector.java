/*
 * Binds RecentSearchFragment's view after the base fragment bindings. It stores the recent-search
 * ListView in the fragment and forwards each row click to onItemClick with only the position.
 * reset clears the base bindings, then the list field.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

// Generated code from Butter Knife. Do not modify!
public class RecentSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecentSearchFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The lookup throws, using the quoted description, if the layout has no recentSearchList id,
    // so the field is never left null after inject.
    view = finder.findRequiredView(source, R.id.recentSearchList, "field 'mRecentSearchList' and method 'onItemClick'");
    target.mRecentSearchList = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2);
        }
      });
  }

  public static void reset(RecentSearchFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mRecentSearchList = null;
  }
}
