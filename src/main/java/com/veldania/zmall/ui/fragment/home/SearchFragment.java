/*
 * A search page with a query box above two tabs that TabPageFragment builds by position. The
 * launching intent decides whether the toolbar is shown. When the toolbar is hidden, each resume
 * focuses the box and raises the keyboard. Each resume also installs a SearchFragmentKeyListener
 * on the box, and search opens SearchListActivity with the given query.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.fragment.TabPageFragment;
import com.veldania.zmall.wysjmall.R;

public class SearchFragment extends TabPageFragment {

  @InjectView(R.id.search) EditText mEtSearch;
  private OnFragmentInteractionListener listener;
  /**
   * True only when the intent extra show_toolbar is false; a missing extra defaults to true, which
   * leaves this flag false.
   */
  private boolean toolbarHidden;

  public SearchFragment() {
    // Required empty public constructor
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolbarHidden = !getActivity().getIntent().getBooleanExtra("show_toolbar", true);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public EditText getEtSearch() {
    return mEtSearch;
  }

  @Override protected Fragment createTabFragment(int position) {

    BaseFragment fragment = null;
    // Only positions 0 and 1 create a fragment, matching the two titles from getTabTitles; any
    // other position returns null.
    switch (position) {
      case 0:
        fragment = RecentSearchFragment.newInstance();
        break;
      case 1:
        fragment = HotSearchFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override public String[] getTabTitles() {
    // The order must match createTabFragment: index 0 is the recent list and index 1 is the hot
    // list.
    return new String[] { "最近搜索", "热门搜索" };
  }

  @Override
  protected int getContentViewResId() {
    return R.layout.fragment_search;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override public void onResume() {
    super.onResume();
    if (toolbarHidden) {
      // The view is made focusable first, because requestFocus has no effect on a view that cannot
      // take focus.
      mEtSearch.setFocusable(true);
      mEtSearch.setFocusableInTouchMode(true);
      mEtSearch.requestFocus();

      InputMethodManager inputMethodManager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

      inputMethodManager.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);

      inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    // setOnKeyListener replaces any earlier listener, so setting a new one on each resume does not
    // stack handlers.
    mEtSearch.setOnKeyListener(new SearchFragmentKeyListener(this));
  }

  /**
   * Passes the query unchanged to SearchListActivity.start with this fragment's context.
   */
  public void search(String queryString) {
    SearchListActivity.start(context, queryString);
  }
}
