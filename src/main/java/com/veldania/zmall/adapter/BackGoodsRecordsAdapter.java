/*
 * Binds each returned-goods record to a newly inflated row. The row shows the order number, the
 * first item's name, a status text, the creation time and an action button whose text and
 * visibility depend on the same status code. getView inflates the layout itself, looks up two
 * views by hand and lets ButterKnife fill the rest. It then attaches click listeners that receive
 * the adapter and the record.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class BackGoodsRecordsAdapter extends BaseListAdapter {

    @InjectView(R.id.query_jindun)
    LinearLayout mLlQueryJinDan;

    @InjectView(R.id.tv_dingdannum)
    TextView mTvDDNum;

    @InjectView(R.id.backgoods_desc)
    TextView mTvBackGoodsDesc;

    @InjectView(R.id.tv_dingdanstate)
    TextView mTvDDState;

    @InjectView(R.id.backgoods_time)
    TextView mTvBackGoodsTime;

    /**
     * Holds only the creation time of the row bound most recently; each getView call overwrites
     * it.
     */
    private long mCreateTime;

    TextView mTvStatus;
    LinearLayout mLlView;

    public BackGoodsRecordsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backgoodsrecords_list_item;
    }

    @Override
    public View getView(int positin, View view, ViewHolder holder) {
        // A new row is inflated on every call and the passed view is not used, so the fields set
        // below point at this row's views.
        View v = View.inflate(context, getLayoutId(), null);
        mTvStatus = (TextView) v.findViewById(R.id.tv_status_bb);
        mLlView = (LinearLayout) v.findViewById(R.id.ll_view);
        ButterKnife.inject(this, v);

        BackGoodsRecords backRecords = (BackGoodsRecords) items.get(positin);
        mTvDDNum.setText(backRecords.getOrder_sn());

        // An order with no items shows an empty description; otherwise only the first item's name
        // appears.
        if (backRecords.getItems().size() == 0) {
            mTvBackGoodsDesc.setText("");
        } else {
            mTvBackGoodsDesc.setText(backRecords.getItems().get(0).getGd_name());
        }

        String status = backRecords.getOrder_status();
        // Codes 15 and 16 map to the same text. A code outside 11 to 17 leaves the state text as
        // the layout defines it.
        switch (status) {
            case "11":
                mTvDDState.setText("等待卖家处理");
                break;
            case "12":
                mTvDDState.setText("等待买家退货");
                break;
            case "13":
                mTvDDState.setText("审核不通过");
                break;
            case "14":
                mTvDDState.setText("买家已退货");
                break;
            case "15":
                mTvDDState.setText("退款中");
                break;
            case "16":
                mTvDDState.setText("退款中");
                break;
            case "17":
                mTvDDState.setText("已退款");
                break;
        }
        mCreateTime = backRecords.getCreate_time();
        mTvBackGoodsTime.setText(DateUtil.format(mCreateTime,"yyyy-MM-dd HH:mm"));


        // 设置按钮
        switch (status) {
            case "12":
                mTvStatus.setText("填写退货信息");
                break;
            case "13":
                mTvStatus.setText("查看详情");
                break;
            default:
                // Only codes 12 and 13 keep the button area visible. For example, code 17 hides
                // ll_view, yet the status listener is still attached below.
                mLlView.setVisibility(View.GONE);
                break;
        }

        mLlQueryJinDan.setOnClickListener(new BackGoodsRecordProgressListener(this, backRecords));
        mTvStatus.setOnClickListener(new BackGoodsStatusListener(this, backRecords));
        return v;
    }

}
