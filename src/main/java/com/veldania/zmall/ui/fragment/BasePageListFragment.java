/*
 * Paged list screen built on BaseFragment. A SwipeRefreshLayout and a LoadMoreListView from the
 * layout drive refresh and load-more, and both end in loadPage. loadPage builds the URL for a page
 * number and queues the request with a PageResponseListener tied to that page. Pull-to-refresh,
 * the helper's retry click and reload reset page to 1, while loadMore increments it first.
 * updateState switches between the list and the progress helper using the contentShown flag.
 * Subclasses supply the adapter, URL, response class, item click and onDataLoaded.
 */
package com.veldania.zmall.ui.fragment;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;

import butterknife.InjectView;

import com.android.volley.Response;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.util.ListViewUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class BasePageListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, LoadMoreListView.LoadMoreListener {

    /**
     * The two type constants are 1 and 2, so refresh's loadPage(TYPE_REFRESH) asks for page 1.
     */
    protected static final int TYPE_REFRESH = 1;

    protected static final int TYPE_LOAD_MORE = 2;

    protected LoadMoreListView listView;

    private BaseListAdapter adapter;

    private SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the last state passed to updateState; onDestroyView clears it.
     */
    private boolean contentShown;

    @InjectView(R.id.btn_top)
    protected Button mTopbutton;

    /**
     * Number of the last page requested: refresh sets it to 1 and loadNextPage increments it
     * first.
     */
    protected int page = 1;

    /**
     * Starts as the shared immutable empty list, so it must be replaced rather than added to.
     */
    public List items = Collections.emptyList();

    /**
     * Set by loadPage to whether the latest request is for page 1.
     */
    boolean loadingFirstPage;

    /**
     * Load-more as set by setRefreshEnabled; refresh turns it back on only for paged lists.
     */
    private boolean loadable = true;

    /**
     * Number of items on page 1; PageResponseListener treats a shorter later page as the last.
     */
    int pageSize;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views are found by id rather than injected, so the layout from getContentViewResId
        // must contain swipe_view and loadmore_lv.
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_view);
        listView = (LoadMoreListView) view.findViewById(R.id.loadmore_lv);
        mTopbutton.setOnClickListener(new TopButtonClickListener(this));
        swipeRefresh.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);
        swipeRefresh.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnScrollListener(this);
        // The adapter is created once per view and kept for getAdapter and updateState.
        adapter = createAdapter();
        listView.setAdapter(adapter);
        registerForContextMenu(listView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected abstract Class getResponseClass();

    protected abstract String buildUrl(int page);

    protected void loadPage(int page) {
        // Page 1 counts as a refresh, so only then can the swipe spinner be switched on here;
        // loadPage(3), for example, just sends the request.
        loadingFirstPage = (page == 1);
        if (!swipeRefresh.isRefreshing() && loadingFirstPage) {
            setRefreshing(true);
        }
        // getMethod and getParamMap let subclasses change the HTTP method and add parameters; the
        // page number is passed to the response listener.
        executeRequest(getMethod(), buildUrl(page), getResponseClass(), getParamMap(), new PageResponseListener(this,
                page), errorListener());
    }

    /**
     * Paged screens use PageErrorListener instead of the base fragment's error listener.
     */
    @Override
    protected Response.ErrorListener errorListener() {
        return new PageErrorListener(this);
    }

    protected void loadNextPage() {
        // The page is incremented before loading, so from page 1 the next request asks for page 2.
        loadPage(++page);
    }

    public void refresh() {
        // Load-more is turned back on here, unless setRefreshEnabled turned it off.
        listView.setCanLoadMore(loadable);
        page = 1;
        loadPage(TYPE_REFRESH);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void reload() {
        // A full reload scrolls to the top, then does the same reset as refresh.
        ListViewUtil.scrollToTop(listView);
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    protected abstract BaseListAdapter createAdapter();

    /** Shows the list or the progress helper, animating only while resumed */
    public void showListOrEmpty() {
        updateState(true, isResumed());
    }

    /**
     * Returns this so calls can chain. When show matches the stored state, nothing is animated:
     * with show true, an empty adapter hides the list and shows the empty view, otherwise the list
     * is shown and the helper hidden. On a change the flag is stored first. Showing with items
     * calls onBeforeLoad and fades the list in, while hiding fades the helper in and hides its
     * progress. Example: with contentShown false and 3 items, updateState(true, true) calls
     * onBeforeLoad and animates the list.
     */
    public BasePageListFragment<T> updateState(boolean show, boolean animate) {
        // Returns early when detached, because the animations are loaded through getActivity.
        if (!isActivityAttached())
            return this;
        if (show == this.contentShown) {
            if (show) {
                if (getAdapter().getCount() == 0) {
                    hideView(listView).showEmpty();
                } else {
                    hideView(mPbHelper).showView(listView);
                }

            }
        } else {
            this.contentShown = show;

            if (show) {
                if (getAdapter().getCount() == 0) {
                    hideView(listView).animateView(mPbHelper, animate).showEmpty();
                } else {
                    onBeforeLoad();
                    hideView(mPbHelper).animateView(listView, animate).showView(listView);
                }
            } else
                hideView(listView).animateView(mPbHelper, animate).hideProgress();
        }
        return this;
    }

    protected void onBeforeLoad() {
    }

    /**
     * Fades the view in with the platform fade_in animation, or clears any running animation; null
     * views are skipped.
     */
    private BasePageListFragment<T> animateView(View view, boolean animate) {

        if (view != null) {
            if (animate)
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            else
                view.clearAnimation();
        }

        return this;
    }

    private BasePageListFragment<T> hideView(View v) {
        if (v != null)
            v.setVisibility(View.GONE);

        return this;
    }

    /**
     * Needs a non-null view; hideView is the null-tolerant counterpart.
     */
    private BasePageListFragment<T> showView(View v) {
        v.setVisibility(View.VISIBLE);
        return this;
    }

    protected abstract void onDataLoaded(T data);

    /**
     * Shows the helper's empty state with getEmptyViewResources; mPbHelper is null after
     * onDestroyView.
     */
    private BasePageListFragment<T> showEmpty() {
        mPbHelper.showEmpty(getEmptyViewResources());
        return this;
    }

    /**
     * A string id followed by a drawable id; subclasses override this to change the empty message
     * and picture.
     */
    protected int[] getEmptyViewResources() {
        return new int[] { R.string.no_data, R.drawable.no_data_tip };
    }

    private BasePageListFragment<T> showContent() {
        mPbHelper.hide();
        return this;
    }

    private BasePageListFragment<T> hideProgress() {
        mPbHelper.hideProgress();
        return this;
    }

    @Override
    public void loadMore() {
        loadNextPage();
    }

    public abstract void onListItemClick(AbsListView l, View v, int position, long id);

    protected boolean isActivityAttached() {
        return (getActivity() != null);
    }

    void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        // The view references are dropped while the fragment instance lives on; clearing
        // contentShown makes the next updateState treat its state as a change.
        contentShown = false;
        mPbHelper = null;
        listView = null;
        super.onDestroyView();
    }

    /**
     * Lets a subclass turn off pull-to-refresh and load-more separately.
     */
    protected void setRefreshEnabled(boolean isRefreshable, boolean isLoadable) {
        swipeRefresh.setEnabled(isRefreshable);
        loadable = isLoadable;
        listView.setCanLoadMore(isLoadable);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only subclasses returning true from shouldShowTopButton get the top button toggled. It
        // stays hidden while the first row is visible and shows once that row scrolls off;
        // firstVisibleItem 5, for example, shows it.
        if (shouldShowTopButton()) {
            if (firstVisibleItem == 0) {
                mTopbutton.setVisibility(View.GONE);
            } else {
                mTopbutton.setVisibility(View.VISIBLE);
            }
        }
    }

    protected boolean shouldShowTopButton() {
        return false;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.swiperefresh_lv;
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // The progress helper's retry click reloads from page 1.
        refresh();
    }
}
