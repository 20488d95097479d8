/*
 * List adapter for orders waiting for shipment or receipt. getView inflates a new row for each
 * position, binds the adapter's own view fields to it through ButterKnife, and then fills in the
 * order number, status text, total and goods images from the WaitPay at that position. Rows with
 * status 3 get WaitGoodsOpenOrderListener on the pay area. An order with one item shows a single
 * picture and name; an order with several shows a horizontal strip of thumbnails.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class WaitGoodsAdapter extends BaseListAdapter {

    /**
     * These fields belong to the adapter, not to a holder, so they point at whichever row getView
     * built last; each getView call rebinds them before using them.
     */
    @InjectView(R.id.tv_dingdannum)         TextView          mTvDDNum;
    @InjectView(R.id.goods_desc)            TextView          mTvGoodsDesc;
    @InjectView(R.id.goods_pic)             ImageView         mIvGoodsPic;
    @InjectView(R.id.tv_totalmoney)         TextView          mTvTotalMoney;
    @InjectView(R.id.ll_pay_now)            LinearLayout        mLLPayNow;
    @InjectView(R.id.waitpay_dingdan_pic_num) LinearLayout mRLPicNum;
    @InjectView(R.id.order_status)          TextView mTvOrderStatus;
    @InjectView(R.id.one_pic)               RelativeLayout mRLOnePic;
    @InjectView(R.id.tv_status_desc)        TextView mTvStatusDesc;
    @InjectView(R.id.mul_pic)               HorizontalScrollView mHSVMulPic;
    
    public WaitGoodsAdapter(Context context,List list){
        super(context,list);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_waitgoods_list_item;
    }
    
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // convertView and holder go unused; a new row is inflated on every call, so the shared
        // fields always refer to the row being built.
        View view = View.inflate(context, getLayoutId(), null);
        ButterKnife.inject(this, view);
        final WaitPay waitPay = (WaitPay) items.get(position);
        mTvDDNum.setText(waitPay.getOrder_sn());
        // order_status is parsed as an int, and a non-numeric value throws NumberFormatException.
        // Status 2 hides the pay area; status 3 wires the pay area to the confirm-receipt page.
        if(Integer.parseInt(waitPay.getOrder_status()) == 2) {
            mTvOrderStatus.setText("等待发货");
            mLLPayNow.setVisibility(View.GONE);
        }
        if(Integer.parseInt(waitPay.getOrder_status()) == 3) {
            mTvOrderStatus.setText("等待收货");
            mLLPayNow.setOnClickListener(new WaitGoodsOpenOrderListener(this, waitPay));
        }
        // The total is shown as the raw string from WaitPay, without formatting.
        mTvTotalMoney.setText(waitPay.getTotal_amount());
        
        // An order with no items matches neither branch, so both picture areas keep their layout
        // defaults.
        if(waitPay.getItems().size() == 1) {
            mRLOnePic.setVisibility(View.VISIBLE);
            mHSVMulPic.setVisibility(View.GONE);
            mTvGoodsDesc.setText(waitPay.getItems().get(0).getGd_name());
            // Volley's ImageListener shows ic_default while the image loads and again if loading
            // fails.
            com.android.volley.toolbox.ImageLoader.ImageListener listener = com.android.volley.toolbox.ImageLoader.getImageListener(mIvGoodsPic, R.drawable.ic_default, R.drawable.ic_default);
            ImageLoader.getInstance().get(waitPay.getItems().get(0).getGd_img(), listener);
        }

        if(waitPay.getItems().size() > 1) {
            mRLOnePic.setVisibility(View.GONE);
            mHSVMulPic.setVisibility(View.VISIBLE);
            // Clearing the strip first keeps the number of thumbnails equal to the number of
            // items.
            mRLPicNum.removeAllViews();
            // j runs from 1 to size, so j-1 reaches every item; three items load indexes 0, 1 and
            // 2.
            for(int j = 1; j <= waitPay.getItems().size(); j++){
                // Each thumbnail is a 70 dp square converted to pixels by DensityUtil.dip2px; the
                // padding of 10 is in raw pixels.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(context, 70.0F), DensityUtil.dip2px(context, 70.0F));
                ImageView imgView = new ImageView(context);
                imgView.setPadding(10, 10, 10, 10);
                imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                mRLPicNum.addView(imgView, params);
                com.android.volley.toolbox.ImageLoader.ImageListener listener = com.android.volley.toolbox.ImageLoader.getImageListener(imgView, R.drawable.ic_default, R.drawable.ic_default);
                ImageLoader.getInstance().get(waitPay.getItems().get(j-1).getGd_img(), listener);
            }
        }
        
      return view;
    }
    
}
