package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its LoadMoreListener for the next page once the user scrolls the last row into
 * view, while loading more is allowed (rows that merely fit the screen ask for no more). The scroll listener set from outside still gets every event.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LoadMoreListener mLoadMoreListener;
    private OnScrollListener mOnScrollListener;
    private boolean mCanLoadMore = true;
    /**
     * Row count at the last loadMore call: the next call waits for more rows (or a reset).
     */
    private int mLoadedAtCount = -1;
    private boolean mUserScrolled;

    public LoadMoreListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        mLoadedAtCount = -1;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mUserScrolled |= scrollState != SCROLL_STATE_IDLE;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (mCanLoadMore && mUserScrolled && mLoadMoreListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != mLoadedAtCount) {
            mLoadedAtCount = totalItemCount;
            mLoadMoreListener.loadMore();
        }
    }

    public interface LoadMoreListener {
        void loadMore();
    }
}
