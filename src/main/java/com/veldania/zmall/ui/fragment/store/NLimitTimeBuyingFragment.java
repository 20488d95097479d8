/*
 * Shows a paged list of time-limited sale commodities for one type, with a header, a countdown
 * built from the remaining time in each loaded page, and a status label that opens a type 1
 * screen. The type is read first from the hosting activity's intent and then from the arguments,
 * and it drives the URL, the adapter, the header texts and whether the time text keeps its
 * drawables. Each load replaces the running countdown, and detaching cancels it.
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
public class NLimitTimeBuyingFragment extends BasePageListFragment<SearchList> implements View.OnClickListener {
    private static final String ARG_TYPE = "type";
    
    @InjectView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_comment_time)
    TextView mTvCommentTime;
    
    private String title, subtitle;
    private int type;
    String statusText;
    private CountDownTimer countDownTimer;

    public static NLimitTimeBuyingFragment newInstance(int status) {
        NLimitTimeBuyingFragment fragment = new NLimitTimeBuyingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extra type, 0 when absent, is the fallback and arguments override it.
        // Example: intent type 1 with no arguments gives 1; arguments holding type 0 give 0
        // whatever the intent holds; arguments without the key keep the intent value.
        type = getActivity().getIntent().getIntExtra(ARG_TYPE, 0);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE, type); // set by newInstance
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status label opens a type 1 screen through onClick.
        mTvStatus.setOnClickListener(this);

        // For type 0 the time text loses all its compound drawables.
        if (type == 0) {
            mTvCommentTime.setCompoundDrawables(null, null, null, null);
        }

        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // The adapter is given the current type.
        return new LimitTimeBuyingAdapter(context, items, type);
    }

    @Override
    protected void onDataLoaded(SearchList obj) {
        items = obj.getBody().getCommodityList();
        // No items: show the ended text, hide the header and stop the countdown.
        if (items == null || items.isEmpty()) {
            mTvCommentTime.setText("已结束");
            mRlHeader.setVisibility(View.GONE);
            cancelCountDown();
        } else {
            mRlHeader.setVisibility(View.VISIBLE);
            // Type 0 labels the status view with the menu string; any other type hides the label
            // and uses the start text.
            switch (type) {
                case 0:
                    mTvStatus.setText(R.string.limit_time_buying_menu);
                    statusText = getString(R.string.limit_time_buying_end);
                    break;

                default:
                    mTvStatus.setVisibility(View.GONE);
                    statusText = getString(R.string.limit_time_buying_start);
                    break;
            }
            // The old countdown is cancelled before a new one is built, so only one is running.
            cancelCountDown();
            countDownTimer = new NLimitTimeBuyingCountDown(this, obj.getBody().getRemainderTime(), 1000);
            countDownTimer.start();
        }
    }

    @Override
    protected String buildUrl(int page) {
        // The pattern takes type first, then page.
        return String.format(ApiUrls.LIMIT_TIME_BUYING_LIST_URL, type, page);
    }

    @Override
    protected Class getResponseClass() {
        return SearchList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Commodity commodity = (Commodity) l.getItemAtPosition(position);
        // Opens the regular commodity detail URL for the tapped item's gd_id.
        WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.COMMODITY_DETAIL_URL, commodity.getGd_id())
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
        // Type 1 goes into the intent extras under the key onCreate reads from the host intent.
        intent.putExtra(ARG_TYPE, 1);
        CommonActivity.start(context, getString(R.string.limit_time_buying_menu), NLimitTimeBuyingFragment.class, intent);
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
        return new int[]{R.string.no_limitbuy_data, R.drawable.no_data_limit};
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The status label opens a new screen with a fixed title and type 1.
            case R.id.tv_status:
                String title = "限时抢购";
                Intent intent = new Intent();
                intent.putExtra(ARG_TYPE, 1);
                CommonActivity.start(context, title, NLimitTimeBuyingFragment.class, intent);
                break;
        }
    }

    @Override
    protected boolean shouldShowTopButton() {
        // Inverts whatever the base class returns.
        return !super.shouldShowTopButton();
    }
}
