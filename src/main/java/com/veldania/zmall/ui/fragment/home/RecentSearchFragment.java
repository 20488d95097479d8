/*
 * Lists recent search strings that are kept as JSON in preferences and reloaded on every resume.
 * Tapping an entry opens the search results for it. A footer button under the list clears both the
 * shown rows and the stored value. The host activity must implement OnFragmentInteractionListener,
 * and this is checked on attach.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.RecentListAdapter;
import com.veldania.zmall.api.ShareConstants.SearchPrefs;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 最近搜索
 */
public class RecentSearchFragment extends BaseFragment implements View.OnClickListener {

  @InjectView(R.id.recentSearchList) ListView mRecentSearchList;
  private RecentListAdapter adapter;
  private Gson gson;
  /**
   * Filled from preferences in onResume; onItemClick indexes into this same list, so click
   * positions match the adapter built from it.
   */
  private List<String> searchHistory;

  private OnFragmentInteractionListener listener;

  public RecentSearchFragment() {
    // Required empty public constructor
  }

  /**
   * @return A new instance of fragment RecentSearchFragment.
   */
  public static RecentSearchFragment newInstance() {
    RecentSearchFragment fragment = new RecentSearchFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gson = new Gson();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The footer is added here, before onResume calls setAdapter, which older ListView versions
    // require for footers to show. The clear button then sits below the last history row.
    View footerView = View.inflate(context, R.layout.fragment_recent_search_list_item_footer, null);
    footerView.findViewById(R.id.imageButton).setOnClickListener(this);
    mRecentSearchList.addFooterView(footerView);
  }

  @Override
  protected int getContentViewResId() {
    return R.layout.fragment_recent_search;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      // A host that does not implement the interface fails at attach time, with a message naming
      // the activity.
      throw new ClassCastException(
          activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override public void onResume() {
    super.onResume();
    String json = PreferenceUtils.getString(context, SearchPrefs.RECENT_SEARCH_KEY, "");
    searchHistory = gson.fromJson(json, List.class);
    // A new adapter is built on every resume, so history saved while this screen was hidden
    // appears when the user returns.
    adapter = new RecentListAdapter(context, searchHistory);
    mRecentSearchList.setAdapter(adapter);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onClick(View v) {
    // Clearing the adapter empties the visible rows. Storing an empty string then removes the
    // history from what the next resume reads.
    adapter.clear();

    PreferenceUtils.putString(context, SearchPrefs.RECENT_SEARCH_KEY, "");
  }

  /**
   * The position comes from the injected click listener, and the history entry at that index
   * becomes the search term passed to SearchListActivity.start.
   */
  @OnItemClick(R.id.recentSearchList) void onItemClick(int position){
    SearchListActivity.start(context, searchHistory.get(position).toString());
  }
}
