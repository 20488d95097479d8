/*
 * Shows the search screen: a grid of hot search words fetched from the server, a grid of recent
 * searches restored from shared preferences, a logo and a search box. When the view is created,
 * the logo and the hot words are requested. Each resume rebuilds the recent-search grid from the
 * stored JSON and reattaches the key listener on the search box. The clear label empties the
 * recent grid's adapter and overwrites the stored JSON with an empty string, and search hands a
 * word to the results screen.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.HotSearchListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 搜索页面
 *
 */
public class LylHotAndRecentSearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Rebuilt on every resume from the stored JSON; it is null when nothing is stored.
     */
    List<String> recentWords;//最近搜索

    private Gson gson;

    @InjectView(R.id.lyl_hotSearchGird)
    GridView mHotSearchGird;//热门项

    @InjectView(R.id.lyl_recentSearchGird)
    GridView mRecentSearchGird;//最近搜索

    @InjectView(R.id.icon)
    ImageView mIvLogo;

    @InjectView(R.id.search)
    EditText mEtSearch;

    @InjectView(R.id.tv_clear)
    TextView mTvClear;

    private boolean showToolbar = true;


    public static LylHotAndRecentSearchFragment newInstance() {
        LylHotAndRecentSearchFragment fragment = new LylHotAndRecentSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field's initializer is always replaced here. A missing intent extra gives false, so
        // the keyboard only pops up when the opening intent asks for it.
        showToolbar = getActivity().getIntent().getBooleanExtra("show_toolbar", false);
        gson = new Gson();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_nhot_recent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvClear.setOnClickListener(this);
        // A '?' plus the timestamp is added as a query string, so the logo URL changes with the
        // timestamp.
        String timestampSnippet = "?" + DateUtil.getTimestamp();
        ImageLoader.getInstance().get(ApiUrls.LOGO_URL + timestampSnippet, ImageLoader.getImageListener(mIvLogo, R.drawable.icon_zslogo, R.drawable.icon_zslogo));
        loadHotWords();

        mRecentSearchGird.setOnItemClickListener(new LylRecentSearchItemClickListener(this));


    }


    /**
     * 加载热门搜索项
     */
    public void loadHotWords() {
        // Results go to the hot-search listener holding this fragment, and failures go to the base
        // class's error listener. clickRefresh runs this again after the base refresh.
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class, new LylHotSearchDataListener(this), errorListener());
    }


    /**
     * 如果本地有搜索记录,刷新gridview
     */
    @Override
    public void onResume() {
        super.onResume();
        String json = PreferenceUtils.getString(context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
        // An empty stored string makes Gson return null, so a first visit hands the adapter a null
        // list.
        recentWords = gson.fromJson(json, List.class);
        //刷新最近搜索
        mRecentSearchGird.setAdapter(new HotSearchListAdapter(context, recentWords, HotSearchListAdapter.TYPE_HISTORY));

        if (showToolbar) {//点了搜索 弹出软键盘
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // This is set on each resume, and the new listener replaces the one set before.
        mEtSearch.setOnKeyListener(new LylSearchKeyListener(this));
    }

    /**
     * 搜索
     */
    public void search(String name) {
        SearchListActivity.start(context, name);
    }

    /**
     * 清除搜索历史
     */
    @Override
    public void onClick(View v) {
        ((HotSearchListAdapter) mRecentSearchGird.getAdapter()).clear();
        // Storing an empty string means the next onResume parses no history.
        PreferenceUtils.putString(context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        loadHotWords();
    }
}
