/*
 * Shows a paged list of time-limited sale commodities for one status, with a header that gets a
 * countdown built from the remaining time in each loaded page. status comes from the arguments and
 * selects both the request URL and the header texts. Each load cancels the previous countdown
 * before starting a new one, and detaching cancels it too. A list tap opens the commodity in a web
 * view, and the menu icon opens another screen hosting this class.
 */
package com.veldania.zmall.ui.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.LimitTimeBuyingAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.SearchList;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 限时抢购
 */
@Deprecated
public class LimitTimeBuyingFragment extends BasePageListFragment<SearchList> {
    private static final String ARG_STATUS = "status";
    
    @InjectView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_comment_time)
    TextView mTvCommentTime;
    
    private String title, subtitle;
    /**
     * Status from the arguments: 0 selects the limit_time_buying_menu and limit_time_buying_end
     * strings, any other value the start strings; it also fills the URL.
     */
    private int status;
    String statusText;
    private CountDownTimer countDownTimer;

    public static LimitTimeBuyingFragment newInstance(int status) {
        LimitTimeBuyingFragment fragment = new LimitTimeBuyingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt(ARG_STATUS);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // The adapter is given 0 as its third argument here.
        return new LimitTimeBuyingAdapter(context, items, 0);
    }

    @Override
    protected void onDataLoaded(SearchList obj) {
        // A missing or empty list shows the ended text and stops any running countdown, leaving
        // the header as it was.
        items = obj.getBody().getCommodityList();
        if (items == null || items.isEmpty()) {
            mTvCommentTime.setText("已结束");
            cancelCountDown();
        } else {
            mRlHeader.setVisibility(View.VISIBLE);
            switch (status) {
                case 0:
                    mTvStatus.setText(R.string.limit_time_buying_menu);
                    statusText = getString(R.string.limit_time_buying_end);
                    break;

                default:
                    mTvStatus.setText(R.string.limit_time_start_menu);
                    statusText = getString(R.string.limit_time_buying_start);
                    break;
            }
            // Cancelling first keeps at most one countdown alive when a page is loaded again.
            cancelCountDown();
            // Built from this fragment and the remaining time in the response body.
            countDownTimer = new LimitTimeBuyingCountDown(this, obj.getBody().getRemainderTime(), 1000);
            countDownTimer.start();
        }
    }

    @Override
    protected String buildUrl(int page) {
        // The pattern takes status first, then page.
        return String.format(ApiUrls.LIMIT_TIME_BUYING_LIST_URL, status, page);
    }

    @Override
    protected Class getResponseClass() {
        return SearchList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Commodity commodity = (Commodity) l.getItemAtPosition(position);
        WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.LIMIT_BUY_COMMODITY_URL, commodity.getGd_id())
                , R.drawable.icon_share);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_limit_time_buying;
    }

    @Override
    protected void onMenuIcoClick(int data) {
        super.onMenuIcoClick(data);
        Intent intent = new Intent();
        // Puts status 1 into the intent extras under the same key used for the argument.
        intent.putExtra(ARG_STATUS, 1);
        CommonActivity.start(context, getString(R.string.limit_time_buying_menu), LimitTimeBuyingFragment.class, intent);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown so it does not keep firing after the fragment leaves its activity.
        cancelCountDown();
    }

    @Override
    protected int[] getEmptyViewResources() {
        return new int[]{R.string.no_data, R.drawable.no_data_limit};
    }
}
