/*
 * Shows search results for a keyword or shelf id, with a CommodityListFragment listing the goods
 * and a right-hand folding drawer holding an expandable list of filters. onCreate reads the intent
 * extras, adds or recovers the fragment, and wires the drawer, filter list and in-stock checkbox.
 * When data arrives in onDataReady, the keyword is recorded in a recent-search history kept as
 * JSON in preferences. The filter groups are stored for buildFilterParams, which turns the
 * selected items, the in-stock flag and the shelf id into a parameter map.
 */
package com.veldania.zmall.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.FilterExpandableAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;
import com.veldania.zmall.bean.FilterList;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.util.LogUtils;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.request.MyRequest;
import com.veldania.zmall.ui.fragment.store.CommodityListFragment;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerListener;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.wysjmall.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索结果页
 */
public class SearchListActivity extends BaseActivity implements OnFragmentInteractionListener, CommodityListFragment.FilterClickListener {

    @InjectView(R.id.fl_list)
    FrameLayout mFlList;
    @InjectView(R.id.search)
    EditText mSearch;
    //侧滑容器
    @InjectView(R.id.blur_image)
    ImageView mBlurImage;
    @InjectView(R.id.drawer_layout)
    FoldingDrawerLayout mDrawerLayout;
    @InjectView(R.id.lv_expandview)
    ExpandableListView mLvExpandview;
    @InjectView(R.id.lv_drawer)
    LinearLayout mLvDrawer;
    CommodityListFragment commodityFragment;
    private FoldingDrawerListener drawerListener;
    /**
     * The filter groups shown in the drawer. They are set by the first onDataReady or when the
     * keyword changes, and buildFilterParams skips them while they are null.
     */
    List<Filter> filters;
    FilterExpandableAdapter filterAdapter;
    /**
     * This is 0 when the activity was started by keyword, because getIntExtra falls back to 0;
     * only a nonzero value is added to the filter params.
     */
    int shelfId;
    private final String inStockKey = "inStock";
    /**
     * Sent as "1" or "0" under inStockKey; onCreate only reads it to set the checkbox's selected
     * state.
     */
    boolean inStock;

    private Gson gson;

    /**
     * A raw list of recent keywords, newest first, loaded from preferences by loadRecentSearches.
     */
    private List recentSearches;

    /**
     * The keyword seen at the previous onDataReady. It is null until then, so the first call is
     * treated as a new keyword.
     */
    private String lastKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearch.setText(getIntent().getStringExtra("word"));
        shelfId = getIntent().getIntExtra("shelfId", 0);
        // A fresh start adds a new fragment. After recreation the fragment manager has already
        // restored it into fl_list, so adding another would stack a second list.
        if (savedInstanceState == null) {
            addGoodsFragment();
        } else {
            commodityFragment = (CommodityListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_list);
        }
        // An alpha of 100 out of 255 gives a translucent white scrim over the content while the
        // drawer is open.
        mDrawerLayout.setScrimColor(Color.argb(100, 255, 255, 255));
        drawerListener = new FoldingDrawerToggle(this, this, mDrawerLayout, toolbar, 0, 0);
        drawerListener.setBlurViews(mBlurImage, mFlList);
        mDrawerLayout.setDrawerListener(drawerListener);
        mLvExpandview.setOnGroupExpandListener(new GroupExpandListener(this));
        mLvExpandview.setOnChildClickListener(new ChildClickListener(this));
        CheckBox checkBox = (CheckBox) findViewById(R.id.cb_select);
        checkBox.setOnCheckedChangeListener(new CheckBoxChangeListener(this));
        checkBox.setSelected(inStock);
        // This sets gson and recentSearches, which saveRecentSearch relies on when onDataReady
        // runs.
        loadRecentSearches();
    }


    /**
     * Builds the search URL from the shelf id, the URL-encoded keyword and an id, then queues a
     * GET parsed as FilterList. ResponseListener receives isRefresh and the original lastId. For
     * example, lastId 0 sends 0, lastId 42 with isRefresh true sends 42, and lastId 42 with
     * isRefresh false sends 0.
     */
    void loadFilters(boolean isRefresh, long lastId) {
        // the id is only sent when it is zero or on a refresh
        long requestId = 0L;
        if (lastId == 0 || isRefresh) {
            requestId = lastId;
        }
        String word = "";
        try {
            // If encoding fails, the error is logged and the keyword goes out as an empty string.
            word = URLEncoder.encode(mSearch.getText().toString(), "utf8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(e);
        }

        String url = String.format(ApiUrls.SEARCH_LIST_URL, shelfId, word, requestId);
        MyRequest.RequestBuilder requestBuilder = new MyRequest.RequestBuilder(Request.Method.GET,
                url,
                FilterList.class, null,
                new ResponseListener(this, isRefresh, lastId),
                createErrorListener());
        addRequest(requestBuilder.build());
    }

    private void loadRecentSearches() {
        gson = new Gson();
        String json = PreferenceUtils.getString(mContext, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "");
        // Parsed as a raw List; when nothing is stored or parsing yields null, the next line
        // substitutes an empty list.
        recentSearches = gson.fromJson(json, List.class);
        recentSearches = recentSearches == null ? new ArrayList() : recentSearches;
    }


    private void addGoodsFragment() {
        commodityFragment = CommodityListFragment.newInstance(ApiUrls.GOODS_LIST_URL, true);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_list, commodityFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    public static void start(Context context, int shelfId) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("shelfId", shelfId);
        context.startActivity(intent);
    }

    /**
     * Only one of the two extras is put, so onCreate reads the other as 0 for shelfId or null for
     * word.
     */
    public static void start(Context context, String word) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @Override
    protected int getMenuIconRes() {
        return R.drawable.icon_photo;
    }

    @Override
    protected void onActionMenuClick(int menuId) {
        super.onActionMenuClick(menuId);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_menu);
        // Compares constant states rather than Drawable objects, because getIcon and getDrawable
        // return distinct instances. The photo icon switches the list to view type 2 and shows the
        // rank icon; any other icon switches back to type 1.
        if (item.getIcon().getConstantState().equals(getDrawableConstantState(R.drawable.icon_photo))) {
            item.setIcon(R.drawable.icon_rank);
            commodityFragment.setViewType(2);
        } else {
            item.setIcon(R.drawable.icon_photo);
            commodityFragment.setViewType(1);
        }
    }

    @TargetApi(21)
    private Drawable.ConstantState getDrawableConstantState(int resId) {
        // The theme-aware getDrawable overload exists only from API 21, so older devices use the
        // one-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getResources().getDrawable(resId, mContext.getTheme()).getConstantState() : getResources().getDrawable(resId).getConstantState();
    }


    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mLvDrawer);
    }

    @Override
    public void onDataReady(Object data) {

        // Filters are replaced only for the first result or a new keyword. A repeat of the same
        // search keeps the existing Filter objects and their selected flags.
        if (filters == null || !mSearch.getText().toString().equals(lastKeyword)) {
            saveRecentSearch();
            filters = ((List<Filter>) data);
            // With null or empty data, filters is still replaced, but the list keeps its previous
            // adapter.
            if (data != null && filters.size() > 0) {
                filterAdapter = new FilterExpandableAdapter(mContext, filters);
                mLvExpandview.setAdapter(filterAdapter);
            }
        }
        // This is recorded after the check so that the next call compares against this keyword.
        lastKeyword = mSearch.getText().toString();
    }

    private void saveRecentSearch() {
        String key = mSearch.getText().toString();
        // Blank or whitespace-only keywords are not stored.
        if (!TextUtils.isEmpty(key.trim())) {
            // An equal entry is removed first, so the keyword moves to the front instead of
            // appearing twice.
            for (int i = 0; i < recentSearches.size(); i++) {
                if (recentSearches.get(i).equals(key)) {
                    recentSearches.remove(i);
                    break;
                }
            }
            recentSearches.add(0, key);
            // Only the first nine entries are written. For example, with nine stored and a new
            // keyword, the list in memory grows to ten while storage keeps nine, and the oldest
            // entry disappears from memory at the next load.
            int size = recentSearches.size() > 9 ? 9 : recentSearches.size();
            String json = gson.toJson(recentSearches.subList(0, size));
            PreferenceUtils.putString(mContext, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, json);
        }
    }

    @Override
    protected void onResume() {
        mSearch.setOnKeyListener(new KeyListener(this));
        super.onResume();
    }

    /**
     * Always puts inStock, puts shelfId when it is nonzero, and for each filter group with a
     * selection puts a JSON array under the group's type. A selected item adds its attribute value
     * id; an item in a price group without an id adds a low-high range instead, with nothing after
     * the dash when the high price is 0.
     */
    public HashMap buildFilterParams() {
        HashMap<String, String> filterParams = new HashMap<>();

        filterParams.put(inStockKey, inStock ? "1" : "0");

        if (shelfId != 0) {
            filterParams.put("shelfId", String.valueOf(shelfId));
        }

        if (filters != null) {
            for (Filter filter : filters) {
                JSONArray array = new JSONArray();
                for (FilterItem item : filter.getFilterItems()) {
                    if (item.isSelected()) {
                        if (item.getAttr_val_id() != 0) {
                            array.put(item.getAttr_val_id());
                        } else if ("price".equals(filter.getType())) {
                            String price = item.getHightPrice() > 0 ? item.getHightPrice() + "" : "";
                            array.put(item.getLowPrice() + "-" + price);
                        }
                       // In a single-choice group the loop stops at the first selected item, so
                       // later selections in that group are ignored.
                       if (!filter.isMultiChoice()) {
                            break;
                        }
                    }
                }
                if (array.length() > 0) {
                    //当前选项已经加过了，多选
                    if (filterParams.containsKey(filter.getType())) {
                        String json = filterParams.get(filter.getType());
                        try {
                            array = mergeArrays(array, new JSONArray(json));
                        } catch (JSONException e) {
                            LogUtils.e(e);
                        }
                    }
                    filterParams.put(filter.getType(), array.toString());
                }
            }
        }
        return filterParams;
    }

    /**
     * Reloads the results with the filter params (buildFilterParams).
     */
    public void applyFilter() {
        commodityFragment.reload();
    }

    /**
     * Copies each array's elements in argument order into a new array; duplicates are kept.
     */
    private JSONArray mergeArrays(JSONArray... arrays) throws JSONException{
        JSONArray mergedArray = new JSONArray();
        for (JSONArray array : arrays){
            for (int i = 0; i < array.length(); i++) {
                mergedArray.put(array.get(i));
            }
        }
        return mergedArray;
    }

    @Override
    public void onFilterClick(Object param) {
        // Toggles the drawer: it closes the filter drawer when open, otherwise it opens the drawer
        // on the right edge.
        if (mDrawerLayout.isDrawerOpen(mLvDrawer)) {
            closeDrawer();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
