/*
 * Lists unpaid orders with checkboxes and a footer for select-all and pay-now, and reloads them on
 * every resume. onCreate builds the one WaitPayAdapter that createAdapter returns, and
 * onViewCreated attaches SelectAllListener and PayNowClickListener. The listeners read and write
 * the package-private fields below. Row check state lives in WaitPayAdapter's static members.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitPayAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.bean.WaitPayList;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.ArrayList;
import java.util.List;

public class WaitPayFragment extends BasePageListFragment<WaitPayList> {

    @InjectView(R.id.rl_footer) RelativeLayout mRlFooter;

    private String title;
    @InjectView(R.id.all_cb_select) CheckBox mCbAllSelected;
    @InjectView(R.id.ll_pay_now)    LinearLayout mLlPayNow;
    private UserInfo userInfo;
    /**
     * PayNowClickListener fills this raw list of order ids from the adapter's static selection
     * just before paying.
     */
    List selectedOrders;
    WaitPayAdapter waitPayAdapter;
    /**
     * True while the select-all box was last checked. SelectAllListener reads it to decide whether
     * unchecking clears every row.
     */
    boolean allSelected;

    /**
     * The flag is set before the checkbox, so a false value reaches SelectAllListener with
     * allSelected already false and leaves row checks untouched. The views must be bound first.
     */
    public void setAllSelected(boolean checked) {
        allSelected = checked;
        mCbAllSelected.setChecked(checked);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so that createAdapter and both listeners share this one instance.
        waitPayAdapter = new WaitPayAdapter(context,this,items);
        userInfo = AppControler.getInstance().getUserInfo();
        selectedOrders = new ArrayList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(true,false);
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_waitpay;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return waitPayAdapter;
    }

    // 设置全选框和马上付款的监听
    void initListeners(){
        mCbAllSelected.setOnCheckedChangeListener(new SelectAllListener(this));
        mLlPayNow.setOnClickListener(new PayNowClickListener(this));
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        WaitPay waitPay = (WaitPay) l.getItemAtPosition(position);
        String pattern = String.format(ApiUrls.ORDER_DETAIL_URL, waitPay.getOrder_id());
        WebViewActivity.start(context, pattern);
    }

    public List<Long> getAllOrderIds(){
        List<Long> orderIds = new ArrayList<Long>();
        // Each order id string must parse as a long, or NumberFormatException stops the loop. For
        // example, ids "12" and "15" give [12, 15].
        for (int i=0; i<items.size(); i++) {
            orderIds.add(Long.parseLong(((WaitPay) items.get(i)).getOrder_id()));
        }
        return orderIds;
    }

    public List<Long> emptyOrderIds(){
        return new ArrayList<>();
    }

    @Override
    protected void onBeforeLoad() {
        super.onBeforeLoad();
        // Shows the footer before every load, including the first.
        mRlFooter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDataLoaded(WaitPayList waitPayList) {
        items = waitPayList.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // No arguments are passed, so page has no effect on the URL.
        return String.format(ApiUrls.waitPayUrl);
    }

    @Override
    protected Class getResponseClass() {
        return WaitPayList.class;
    }
}
