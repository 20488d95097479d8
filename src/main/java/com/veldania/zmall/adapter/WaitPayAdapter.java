/*
 * List adapter for orders awaiting payment, with a checkbox on each row for choosing several
 * orders. Selection lives in two static collections, checkedMap and selectedOrderIds, which the
 * constructor recreates and SelectChangeListener updates; WaitPayFragment hears when every row is
 * selected or one is cleared. getView inflates a new row each time, binds the fields through
 * ButterKnife, fills in the order number, total and pictures, attaches pay-now and thumbnail
 * listeners, and then restores the checkbox from checkedMap.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaitPayAdapter extends BaseListAdapter{

    /**
     * These fields belong to the adapter, so they point at the row getView built last and are
     * rebound on every call.
     */
    @InjectView(R.id.tv_dingdannum)             TextView        mTvDDNum;
    @InjectView(R.id.goods_desc)                TextView        mTvGoodsDesc;
    @InjectView(R.id.goods_pic)                 ImageView       mIvGoodsPic;
    @InjectView(R.id.tv_totalmoney)             TextView        mTvTotalMoney;
    @InjectView(R.id.ll_pay_now)                LinearLayout    mLLPayNow;
    @InjectView(R.id.waitpay_dingdan_pic_num)   LinearLayout    mRLPicNum;
    @InjectView(R.id.cb_select)                 CheckBox        mCbSelect;
    @InjectView(R.id.order_status)              TextView        mTvOrderStatus; 
    @InjectView(R.id.one_pic)                   RelativeLayout  mRLOnePic;
    @InjectView(R.id.mul_pic)                   HorizontalScrollView mHSVMulPic;
    /**
     * Static, so every instance shares this list and a new adapter replaces it; it holds the ids
     * of checked orders, each at most once.
     */
    public static List<Long> selectedOrderIds;
    /**
     * Keyed by row position; true means the row's checkbox is ticked.
     */
    static HashMap<Integer, Boolean> checkedMap;
    /**
     * Receives select-all updates from SelectChangeListener.
     */
    final WaitPayFragment fragment;
    
    public WaitPayAdapter(Context context, WaitPayFragment fragment, List waitpays) {
        super(context, waitpays);
        // Building an adapter resets both static collections and discards any earlier selection.
        checkedMap = new HashMap<Integer, Boolean>();
        selectedOrderIds = new ArrayList<Long>();
        this.fragment = fragment;
        // Seeds each position as unchecked; three orders give {0=false, 1=false, 2=false}.
        for (int i = 0; i < waitpays.size(); i++){
            getCheckedMap().put(i, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waitpay_list_item;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewHolder holder) {
        
        // convertView and holder go unused; a new row is inflated on every call.
        View view = View.inflate(context, getLayoutId(), null);
        ButterKnife.inject(this, view);
        final WaitPay waitPay = (WaitPay) items.get(position);
        
        //设置订单号
        mTvDDNum.setText(waitPay.getOrder_sn());
        //设置总金额
        mTvTotalMoney.setText(waitPay.getTotal_amount());
        // The listener is attached before the setChecked call below, so restoring a ticked row
        // runs it again; its contains check keeps the id from being added twice.
        mCbSelect.setOnCheckedChangeListener(new SelectChangeListener(this, position, waitPay));
        mLLPayNow.setOnClickListener(new PayNowClickListener(this, waitPay));

        if(waitPay.getItems().size() == 1) {
            mRLOnePic.setVisibility(View.VISIBLE);
            mHSVMulPic.setVisibility(View.GONE);
            mTvGoodsDesc.setText(waitPay.getItems().get(0).getGd_name());
            com.android.volley.toolbox.ImageLoader.ImageListener listener = com.android.volley.toolbox.ImageLoader.getImageListener(mIvGoodsPic, R.drawable.ic_default, R.drawable.ic_default);
            ImageLoader.getInstance().get(waitPay.getItems().get(0).getGd_img(), listener);
        }
        
        if(waitPay.getItems().size() > 1) {
            mRLOnePic.setVisibility(View.GONE);
            mHSVMulPic.setVisibility(View.VISIBLE);
            // j runs from 1 to size, so j-1 reaches every item in order.
            for(int j = 1; j <= waitPay.getItems().size(); j++){
                // Each thumbnail is a 70 dp square converted by DensityUtil.dip2px, with 10 px
                // padding and FIT_XY stretching.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(context, 70.0F), DensityUtil.dip2px(context, 70.0F));
                ImageView imgView = new ImageView(context);
                imgView.setPadding(10, 10, 10, 10);
                imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                mRLPicNum.addView(imgView, params);
                com.android.volley.toolbox.ImageLoader.ImageListener listener = com.android.volley.toolbox.ImageLoader.getImageListener(imgView, R.drawable.ic_default, R.drawable.ic_default);
                ImageLoader.getInstance().get(waitPay.getItems().get(j-1).getGd_img(), listener);
                // Every thumbnail in a row opens the same order, because the listener stores the
                // row position rather than the item index.
                imgView.setOnClickListener(new PicClickListener(this, position));
            }
        }
        // Positions missing from the map, such as rows added after the constructor ran, show as
        // unchecked.
        if (getCheckedMap() != null && getCheckedMap().containsKey(position)) {
            mCbSelect.setChecked(getCheckedMap().get(position));
        } 
        else {
            mCbSelect.setChecked(false);
        }
        return view;
    }
    
    /**
     * Returns the live static map, not a copy, so changes made through it affect every instance.
     */
    public static HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * Replacing the map swaps the selection state seen by all instances and by
     * SelectChangeListener.
     */
    public static void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        WaitPayAdapter.checkedMap = checkedMap;
    }
}
