package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its LoadMoreListener for the next page once the user scrolls the last row into
 * view and it was not on screen before, while loading more is allowed (rows that merely fit the screen
 * ask for no more). The scroll listener set from outside still gets every event.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LoadMoreListener mLoadMoreListener;
    private OnScrollListener mOnScrollListener;
    private boolean mCanLoadMore = true;
    /**
     * Rows that have been on screen (the last one's position + 1): a scroll among them asks for no more.
     */
    private int mShownCount;
    private boolean mUserScrolling;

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
        mShownCount = 0;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mUserScrolling = scrollState != SCROLL_STATE_IDLE;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        int shown = firstVisibleItem + visibleItemCount;
        if (mCanLoadMore && mUserScrolling && mLoadMoreListener != null && totalItemCount > 0
                && shown >= totalItemCount && shown > mShownCount) {
            mLoadMoreListener.loadMore();
        }
        mShownCount = Math.max(mShownCount, shown);
    }

    public interface LoadMoreListener {
        void loadMore();
    }
}
