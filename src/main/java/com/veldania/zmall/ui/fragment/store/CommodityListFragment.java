/*
 * Shows a paged list of commodities either for one shop or for a keyword search, with tabs that
 * choose the sort order and, in search mode, a filter button and a list-style switch. Tapping a
 * tab updates sortType and the tab highlight, then reload fetches again; buildUrl folds sortType,
 * the page number and either the shop id or the encoded search text into the URL pattern. The
 * isSearch flag from the arguments decides the URL layout, the response class, the POST
 * parameters, the button visibility and the top button. In search mode the hosting activity must
 * be a SearchListActivity that also implements FilterClickListener and
 * OnFragmentInteractionListener, since context is cast to each.
 */
package com.veldania.zmall.ui.fragment.store;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.CommodityListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.CommodityList;
import com.veldania.zmall.bean.SearchList;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * 商品列表
 */
@TargetApi(17)
public class CommodityListFragment<T> extends BasePageListFragment<T> implements View.OnClickListener {
    @InjectView(R.id.tv_commodity_defualt)
    TextView mTvCommodityDefualt;// 默认
    @InjectView(R.id.tv_commodity_comment)
    TextView mTvCommodityComment;// 评论
    @InjectView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;// 价格
    @InjectView(R.id.tv_commodity_num)
    TextView mTvCommodityNum;// 销售量
    @InjectView(R.id.tv_commodity_defualt_bottom)
    View mTvCommodityDefualtBottom;// 默认下面的横线
    @InjectView(R.id.tv_commodity_comment_bottom)
    View mTvCommodityCommentBottom;// 评论下面的横线
    @InjectView(R.id.tv_commodity_price_bottom)
    View mTvCommodityPriceBottom;// 价格下面的横线
    @InjectView(R.id.tv_commodity_num_bottom)
    View mTvCommodityNumBottom;// 销售量下面的横线
    @InjectView(R.id.iv_commodity_price)
    ImageView mIvCommodityPrice;// 价格的箭头
    @InjectView(R.id.tv_commodity_filter)
    TextView mIbCommodityFilter;// 筛选按钮
    @InjectView(R.id.iv_commodity_change)
    ImageView mIvCommodityChange;// 列表切换按钮

    private static final String ARG_URL = "url";
    private static final String ARG_IS_SEARCH = "isSearch";

    private CommodityListAdapter commodityAdapter;

    private String url;
    private boolean isSearch;
    /**
     * Sort code placed in the request URL: 1 default, 2 and 3 the two price directions, 4 sales
     * count, 5 comments. It starts at 1 to match the default tab highlighted in onViewCreated.
     */
    public int sortType = 1;


    /**
     * url is a format pattern. In search mode it receives page, encoded keyword and sortType;
     * otherwise shop id, sortType and page, in that order.
     */
    public static CommodityListFragment newInstance(String url, boolean isSearch) {
        CommodityListFragment fragment = new CommodityListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_IS_SEARCH, isSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments url stays null and isSearch stays false.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
            isSearch = getArguments().getBoolean(ARG_IS_SEARCH);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 恢复到默认的tab
        highlightTab(mTvCommodityDefualt, mTvCommodityDefualtBottom, true);
        initListeners();

        // Cast to CommodityListAdapter, the type createAdapter returns, to reach its display-mode
        // methods; the field keeps it for the view-mode checks in clicks.
        commodityAdapter = (CommodityListAdapter) getAdapter();
        // The filter and list-switch buttons are made visible only for searches; otherwise they
        // keep the visibility set in the layout.
        if (isSearch) {
            mIbCommodityFilter.setVisibility(View.VISIBLE);
            mIvCommodityChange.setVisibility(View.VISIBLE);
        }

        // Loads the first page only after the tab highlight, listeners and adapter are in place.
        refresh();
    }

    private void initListeners() {
        // 设置点击事件
        mTvCommodityDefualt.setOnClickListener(this);
        mTvCommodityComment.setOnClickListener(this);
        mTvCommodityPrice.setOnClickListener(this);
        mTvCommodityNum.setOnClickListener(this);
        mIbCommodityFilter.setOnClickListener(this);
        mIvCommodityChange.setOnClickListener(this);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new CommodityListAdapter(getActivity(), items);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    protected void onDataLoaded(T obj) {
        // obj is a SearchList or a CommodityList according to getResponseClass. A search response
        // hands its filter list to the host activity and replaces items with its commodities; a
        // shop response replaces items with its body.
        if (obj instanceof SearchList) {
            SearchList mSearchList = ((SearchList) obj).getBody();
            ((OnFragmentInteractionListener) context).onDataReady(mSearchList.getFilterList());
            items = mSearchList.getCommodityList();
        } else {
            items = ((CommodityList) obj).getBody();
        }
    }

    @Override
    protected String buildUrl(int page) {
        // Stays empty if UTF-8 encoding fails.
        String result = "";
        if (isSearch) {
            // Reads the keyword from an EditText with id search in the hosting activity, which
            // must contain that view.
            EditText editText = (EditText) getActivity().findViewById(R.id.search);
            try {
                // Example: with a pattern taking a number, a string and a number, page 2, text
                // "red shoe" and sortType 3, the arguments become 2, red+shoe and 3, since
                // URLEncoder turns a space into a plus sign.
                result = String.format(url, page, URLEncoder.encode(editText.getText().toString(), "UTF-8"), sortType);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // The shop id comes from the activity intent extra shopId and is 0 when absent.
            result = String.format(url, ((Activity) context).getIntent().getIntExtra("shopId", 0), sortType, page);
        }

        return result;
    }

    @Override
    protected Class getResponseClass() {
        // Must agree with the instanceof branch in onDataLoaded.
        return isSearch ? SearchList.class : CommodityList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // Opens the commodity detail page only when the adapter reports a single view type; in the
        // other mode taps do nothing here.
        if (commodityAdapter.getViewTypeCount() == 1) {
            Commodity commodity = (Commodity) getAdapter().getItem(position);
            WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.COMMODITY_DETAIL_URL, commodity.getGd_id())
                    , R.drawable.icon_share);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_commodity_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commodity_price:
                resetTabs();
                // The price tab toggles between 2 and 3: from 1, 4 or 5 the first tap gives 2 with
                // the up arrow, the next gives 3 with the down arrow, then 2 again.
                sortType = sortType == 2 ? 3 : 2;

                // 设置价格箭头的方向
                if (sortType == 2) {
                    mIvCommodityPrice.setBackgroundResource(R.drawable.icon_up);
                } else {
                    mIvCommodityPrice.setBackgroundResource(R.drawable.icon_down);
                }
                highlightTab(mTvCommodityPrice, mTvCommodityPriceBottom, true);
                break;

            case R.id.tv_commodity_defualt:
                // Every tab first clears all four highlights so only the tapped one stays lit, and
                // the non-price tabs put the price arrow back to its neutral icon.
                resetTabs();
                sortType = 1;
                highlightTab(mTvCommodityDefualt, mTvCommodityDefualtBottom, true);
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;

            case R.id.tv_commodity_num:
                resetTabs();
                sortType = 4;
                highlightTab(mTvCommodityNum, mTvCommodityNumBottom, true);
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;

            case R.id.tv_commodity_comment:
                resetTabs();
                sortType = 5;
                highlightTab(mTvCommodityComment, mTvCommodityCommentBottom, true);
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;

            case R.id.tv_commodity_filter:
                // 点击筛选按钮
                CommodityListFragment.FilterClickListener filterClickListener = (CommodityListFragment.FilterClickListener)
                        context;
                filterClickListener.onFilterClick(R.id.tv_commodity_filter);
                // Breaking here still reaches reload below, as the tab cases do.
                break;

            case R.id.iv_commodity_change:
                // 列表切换: 小图(1)和大图(2)互换, 不重新加载
                setViewType(commodityAdapter.getViewTypeCount() == 1 ? 2 : 1);
                return;

            default:
                break;
        }

        // Refetches with the current sortType for every case that breaks out of the switch,
        // including unknown ids.
        reload();
    }

    /**
     * 设置列表的样式
     */
    public void setViewType(int viewType) {
        // Mode 2 removes the list divider; any other value uses the line drawable as divider.
        if (viewType == 2) {
            listView.setDivider(null);
        } else {
            listView.setDivider(context.getResources().getDrawable(R.drawable.line));
        }
        // Re-reads the adapter before setting the display mode and asking the list to redraw.
        commodityAdapter = (CommodityListAdapter) getAdapter();
        commodityAdapter.setDisplayMode(viewType);
        commodityAdapter.notifyDataSetChanged();
    }

    /**
     * isShow true paints the text and its underline with the bg_title colour; false sets grey text
     * and a white underline.
     */
    private void highlightTab(TextView textView, View bottomView, boolean isShow) {
        if (isShow) {
            textView.setTextColor(getResources().getColor(R.color.bg_title));
            bottomView.setBackgroundColor(getResources().getColor(R.color.bg_title));
        } else {
            textView.setTextColor(0xFF999999);
            bottomView.setBackgroundColor(Color.WHITE);
        }
    }

    private void resetTabs() {
        highlightTab(mTvCommodityDefualt, mTvCommodityDefualtBottom, false);
        highlightTab(mTvCommodityComment, mTvCommodityCommentBottom, false);
        highlightTab(mTvCommodityPrice, mTvCommodityPriceBottom, false);
        highlightTab(mTvCommodityNum, mTvCommodityNumBottom, false);
    }

    @Override
    protected int getMethod() {
        // Every page is requested by POST.
        return Request.Method.POST;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    protected Map<String, String> getParamMap() {
        // Search requests carry the filter parameters built by the host, which must be a
        // SearchListActivity; shop requests send an empty, unmodifiable map.
        if (isSearch) {
            return ((SearchListActivity) context).buildFilterParams();
        }
        return Collections.emptyMap();
    }

    @Override
    protected boolean shouldShowTopButton() {
        // The top button is shown only in search mode.
        return isSearch;
    }

    /**
     * 商品列表点击筛选的回调接口
     */
    public interface FilterClickListener<T> {
        void onFilterClick(T data);
    }

}
