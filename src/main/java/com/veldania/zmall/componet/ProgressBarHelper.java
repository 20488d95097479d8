package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldania.zmall.wysjmall.R;

/**
 * Covers a screen's content while it loads: a loading wheel, an error text whose tap retries
 * through {@link ProgressBarClickListener#clickRefresh()}, or an empty state (text over an icon).
 * Its children are built here, so layouts only place the helper (id pb_helper).
 */
public class ProgressBarHelper extends FrameLayout {

    private ProgressBar mLoadingView;
    private TextView mErrorView;
    private TextView mEmptyView;
    private ProgressBarClickListener mListener;

    public ProgressBarHelper(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, center);

        mErrorView = new TextView(context);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setText("加载失败，点击重试");
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickRefresh();
                }
            }
        });
        addView(mErrorView, new LayoutParams(center));

        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        addView(mEmptyView, new LayoutParams(center));

        // Nothing is shown until a state is asked for; the helper's own visibility is the layout's.
        mLoadingView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
    }

    public void setProgressBarClickListener(ProgressBarClickListener listener) {
        mListener = listener;
    }

    /**
     * Makes the helper visible with only the given child shown.
     */
    private void show(View child) {
        mLoadingView.setVisibility(child == mLoadingView ? VISIBLE : GONE);
        mErrorView.setVisibility(child == mErrorView ? VISIBLE : GONE);
        mEmptyView.setVisibility(child == mEmptyView ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    /**
     * Loading is over: the helper goes if it was showing the wheel. An error or empty state shown
     * meanwhile stays (a WebView reports the page finished after its error).
     */
    public void hideLoading() {
        if (mLoadingView.getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void showError() {
        show(mErrorView);
    }

    public void showEmpty() {
        showEmpty(new int[]{R.string.no_data, R.drawable.no_data_tip});
    }

    /**
     * @param resources a string id, then a drawable id shown above the text
     */
    public void showEmpty(int[] resources) {
        mEmptyView.setText(resources[0]);
        mEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, resources[1], 0, 0);
        show(mEmptyView);
    }

    /**
     * Stops the wheel, leaving the helper's other state as it is.
     */
    public void hideProgress() {
        mLoadingView.setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface ProgressBarClickListener {
        /**
         * The error state was tapped: load again.
         */
        void clickRefresh();

        void refreshLoginStatus();
    }
}
