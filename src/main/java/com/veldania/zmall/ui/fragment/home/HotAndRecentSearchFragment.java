/*
 * Search screen that shows hot keywords from the server and the user's recent searches in a
 * sectioned RecyclerView laid out by SuperSLIM. Hot words are requested when the view is created
 * and again on clickRefresh, through listeners that receive this fragment. Recent searches are
 * read from preferences on each resume, when a new SearchTagAdapter is built and given the header
 * flags. headerMode is a bit field, with 8 for sticky and 0x10 for inline headers, and it is saved
 * and restored with marginsFixed across instance state. The header setters call into the adapter,
 * so they can only run after onResume has created it.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.tonicartos.superslim.LayoutManager;
import com.veldania.zmall.adapter.SearchTagAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.listener.RecyclerItemTouchListener;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import java.util.List;
import java.util.Random;

public class HotAndRecentSearchFragment extends BaseFragment {

    @InjectView(R.id.icon)
    ImageView mIvLogo;

    @InjectView(R.id.search)
    EditText mEtSearch;

    /**
     * Assigned by RecyclerHolder's constructor, not by injection.
     */
    RecyclerView recyclerView;

    RecyclerHolder recyclerHolder;
    SearchTagAdapter adapter;
    List<String> hotSearches;
    List<String> recentSearches;
    Gson gson;
    private Random random = new Random();
    private Toast toast = null;
    private boolean toolbarHidden = true;

    int headerMode;
    private static final String KEY_HEADER_MODE = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";
    private boolean marginsFixed;
    private com.tonicartos.superslim.GridSLM slimHelper;

    /**
     * Return if the group header is sticky.
     */
    public boolean isHeaderSticky() {
        // Bit 8 marks sticky headers: for example, 0x19 has it set and 0x11 does not.
        return (headerMode & 8) != 0;
    }

    /**
     * Return if the group header is inline with the content.
     */
    public boolean isHeaderInline() {
        // Bit 0x10 marks headers drawn inline with the content.
        return (headerMode & 0x10) != 0;
    }

    /**
     * Return if margins for the gutters will always be fixed.
     */
    public boolean isMarginsFixed() {
        return marginsFixed;

    }

    public int getHeaderMode() {
        return headerMode;
    }

    /**
     * Keeps only the sticky and inline bits of the old mode and ORs in the new value, so any other
     * old bits are dropped. For example, an old value of 0x12 with mode 1 gives (0x12&8)=0 and
     * (0x12&0x10)=0x10, so the result is 0x11.
     */
    public void setHeaderMode(int mode) {
        headerMode = (headerMode & 8)
                | mode | (headerMode & 0x10);
        adapter.setHeaderMode(headerMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the show_toolbar extra is absent, the default of true leaves toolbarHidden false, so
        // the keyboard is forced open only when a caller passes false.
        toolbarHidden = !getActivity().getIntent().getBooleanExtra("show_toolbar", true);

        gson = new Gson();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The timestamp query makes the logo URL change between loads; the same bundled drawable
        // covers both the placeholder and the failure case.
        ImageLoader.getInstance().get(ApiUrls.LOGO_URL + "?" + DateUtil.getTimestamp(), ImageLoader.getImageListener(mIvLogo, R.drawable.icon_zslogo, R.drawable.icon_zslogo));

        if (savedInstanceState != null) {
            // Each restored value falls back to its resource default when its key is absent from
            // the saved bundle.
            headerMode = savedInstanceState.getInt(KEY_HEADER_MODE,
                    getResources()
                            .getInteger(R.integer.default_header_display));
            marginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources()
                            .getBoolean(R.bool.default_margins_fixed));
        } else {
            headerMode = getResources()
                    .getInteger(R.integer.default_header_display);
            marginsFixed = getResources()
                    .getBoolean(R.bool.default_margins_fixed);
        }

        // The holder must exist before its layout manager is set; its constructor also stores the
        // RecyclerView in this fragment's field.
        recyclerHolder = new RecyclerHolder(view);

        recyclerHolder.setLayoutManager(new LayoutManager(getActivity()));

        loadHotWords();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_HEADER_MODE, headerMode);
        outState.putBoolean(KEY_MARGINS_FIXED, marginsFixed);
    }

    public void setHeaderSticky(boolean sticky) {
        headerMode = sticky ? headerMode | 8
                : headerMode & ~8;
        adapter.setHeaderMode(headerMode);
    }

    public void setHeaderInline(boolean inline) {
        headerMode = inline ? headerMode
                | 0x10 : headerMode
                & ~0x10;
        adapter.setHeaderMode(headerMode);
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.marginsFixed = marginsFixed;
        adapter.setMarginsFixed(marginsFixed);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_hot_recent_search;
    }


    public void loadHotWords() {
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class, new HotWordsResponseListener(this), new HotWordsErrorListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        String keyLine = PreferenceUtils.getString(context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
        // With no saved history, the default empty string parses to null, so the adapter then
        // receives a null recent list.
        recentSearches = gson.fromJson(keyLine, List.class);

        // A fresh adapter is built on each resume so newly saved searches show up; hotSearches is
        // passed with whatever value it holds at this moment.
        adapter = new SearchTagAdapter(getActivity(), headerMode, hotSearches, recentSearches);
        // These calls need the adapter created just above. Starting from a default mode d, inline
        // gives d|0x10, then setHeaderMode(1) gives (d&8)|1|0x10, so a restored header mode keeps
        // only its sticky bit.
        setHeaderInline(true);
        setHeaderMode(1);
        setMarginsFixed(true);

        recyclerHolder.setAdapter(adapter);

        //显示键盘
        if (toolbarHidden) { //不是显示的时候才显示
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
            imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // The key listener is replaced on each resume and receives this fragment, whose
        // startSearch opens the result list for a keyword.
        mEtSearch.setOnKeyListener(new SearchKeyListener(this));
    }

    public void startSearch(String keyword) {
        SearchListActivity.start(context, keyword);
    }

    class RecyclerHolder {
        final HotAndRecentSearchFragment fragment = HotAndRecentSearchFragment.this;
        public RecyclerHolder(View v) {
            recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
            // Row touches go through RecyclerItemTouchListener to HotSearchItemClickHandler, which
            // receives both this holder and the fragment.
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(v.getContext(), new HotSearchItemClickHandler(this, HotAndRecentSearchFragment.this)));
        }

        public void setLayoutManager(LayoutManager layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }

        public void scrollTo(int position) {
            recyclerView.scrollToPosition(position);
        }

        public void setAdapter(RecyclerView.Adapter<?> recyclerAdapter) {
            recyclerView.setAdapter(recyclerAdapter);
        }

        public void scrollToPositionSmooth(int position) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Hot words are reloaded after the base class has handled the refresh click.
        loadHotWords();
    }
}
