/*
 * Shows refund details for the record passed as "backgoods". onCreate copies its total amount,
 * order status and creation time, and bindRefundInfo writes them into the views. The same total
 * fills all three amount fields. The navigation button shows a close icon and goes back.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.wysjmall.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TuiKuanDetailActivity extends BaseActivity {
    private String totalAmount, orderStatus;
    /**
     * new Date(long) treats this value as epoch milliseconds.
     */
    private long createTime;
    @InjectView(R.id.tuikuan_money)
    TextView mTvTKMoney;
    @InjectView(R.id.tuikuan_money_zfb)
    TextView mTvTKMoneyZFB;
    @InjectView(R.id.tuikuan_money_zsb)
    TextView mTvTKMoneyZSB;
    @InjectView(R.id.tuikuan_state)
    TextView mTvTKState;
    @InjectView(R.id.tuikuan_sq_time)
    TextView mTvTKSQTime;

    private BackGoodsRecords backGoodsRecord;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tuikuandetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("退款详情");
        /**
         * 获得申请退货的详细信息
         */
        backGoodsRecord = (BackGoodsRecords) getIntent().getSerializableExtra("backgoods");
        totalAmount = backGoodsRecord.getTotal_amount() ;
        orderStatus = backGoodsRecord.getOrder_status() ;
        createTime = backGoodsRecord.getCreate_time() ;
        bindRefundInfo();

    }

    void bindRefundInfo() {
        // The default time zone is used, so a createTime of 0 shows "1970-01-01 00:00" only on a
        // UTC device; on a UTC+8 device it shows "1970-01-01 08:00".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(createTime);


        mTvTKMoney.setText(totalAmount);
        mTvTKMoneyZFB.setText(totalAmount);
        mTvTKMoneyZSB.setText(totalAmount);
        mTvTKState.setText(orderStatus);
        mTvTKSQTime.setText(sdf.format(date));
    }


    @Override
    protected int getNavigationIcon() {
        return R.drawable.icon_close;
    }

    @Override
    protected void onNavigationClick(int resId) {
        // The parent handling runs first, then the screen closes as if back were pressed.
        super.onNavigationClick(resId);
        onBackPressed();
    }
}
