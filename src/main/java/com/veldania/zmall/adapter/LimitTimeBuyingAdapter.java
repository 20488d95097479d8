/*
 * Renders sale products in rows. Each row shows an image loaded asynchronously, the name, the sale
 * price and the struck-through original price. Only in mode 0 does it also show a button that
 * depends on stock and a discount label.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class LimitTimeBuyingAdapter extends BaseListAdapter<Commodity> {

    /**
     * A value of 0 shows the button and the discount label; any other value hides them.
     */
    private final int mMode;

    public LimitTimeBuyingAdapter(Context context, List<Commodity> list, int mode) {
        super(context, list);
        mMode = mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_limittime_buy_list_item;
    }

    @Override
    public View getView(int position, View view, ViewHolder holder) {
        ButterKnife.inject(this, view);

        Commodity commodity = items.get(position);

        // ic_default is shown while the image loads and again if loading fails.
        ImageLoader.getInstance().get(commodity.getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvCommodity, R.drawable.ic_default, R.drawable.ic_default));

        mTvCommodityName.setText(commodity.getGd_name());

        // 促销价
        mTvCommodityPrice.setText("￥" + String.format("%.2f", commodity.getAct_price()));

        // 原价
        mTvPanicPrice.setText("￥" + String.format("%.2f", commodity.getGd_price()));
        // OR-ing the flag adds the strike-through and keeps the paint flags already set.
        mTvPanicPrice.setPaintFlags(mTvPanicPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (mMode == 0) {
            // 按钮
            mTvOversell.setVisibility(View.VISIBLE);
            mTvAllowance.setVisibility(View.VISIBLE);
            // Zero stock gets the tv_over background. Any other stock, including a negative one,
            // gets tv_begin.
            if (commodity.getStock() == 0) {
                mTvOversell.setBackgroundResource(R.drawable.tv_over);
            } else {
                mTvOversell.setBackgroundResource(R.drawable.tv_begin);
            }

            // 折扣
            float allowance = commodity.getAct_price() / commodity.getGd_price() * 10;
            mTvAllowance.setText(String.format("%.1f", allowance) + "折");
        } else {
            // GONE removes the button from the layout, while INVISIBLE keeps the label's space.
            mTvOversell.setVisibility(View.GONE);
            mTvAllowance.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @InjectView(R.id.iv_commodity)
    ImageView mIvCommodity;

    @InjectView(R.id.tv_commodity_name)
    TextView mTvCommodityName;

    @InjectView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;

    @InjectView(R.id.tv_panic_price)
    TextView mTvPanicPrice;

    @InjectView(R.id.tv_oversell)
    TextView mTvOversell;

    @InjectView(R.id.tv_allowance)
    TextView mTvAllowance;

}
