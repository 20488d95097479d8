/*
 * Renders one row per order. getView binds the row's views into the adapter's fields, chooses
 * labels, colors and the pay button from the order status, and shows either one product or a strip
 * of thumbnails. It then attaches click listeners that depend on the status. deleteOrder sends a
 * POST built from the order number and the current user name through submitRequest.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.request.MyRequest.RequestBuilder;
import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrdersAdapter extends BaseListAdapter<BackGoodsRecords> {
	private UserInfo userInfo = AppControler.getInstance().getUserInfo();
	/**
	 * These fields point at the views of whichever row getView bound last and are overwritten on
	 * every call, so they hold only within that call.
	 */
	@InjectView(R.id.tv_dingdannum)
	TextView mTvDDNum;

	@InjectView(R.id.goods_desc)
	TextView mTvGoodsDesc;

	@InjectView(R.id.goods_pic)
	ImageView mIvGoodsPic;

	@InjectView(R.id.tv_totalmoney)
	TextView mTvTotalMoney;

	@InjectView(R.id.tv_gd_price)
	TextView mTvGdPrice;

	@InjectView(R.id.tv_sku_info)
	TextView mTvSkuInfo;

	@InjectView(R.id.ll_pay_now)
	LinearLayout mLLPayNow;

	@InjectView(R.id.waitpay_dingdan_pic_num)
	LinearLayout mRLPicNum;

	@InjectView(R.id.one_pic)
	RelativeLayout mRLOnePic;

	@InjectView(R.id.order_status)
	TextView mTvOrderStatus;

	@InjectView(R.id.tv_status_desc)
	TextView mTvStatusDesc;

	@InjectView(R.id.mul_pic)
	HorizontalScrollView mHSVMulPic;

	public AllOrdersAdapter(Context context, List<BackGoodsRecords> data) {
		super(context, data);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_allorder_list_item;
	}

	/**
	 * 订单请求公用参数
	 */

	protected Map<String, String> getRequestParams() {
		// The user name is read afresh on each call, so the parameters follow the current
		// UserInfo.
		String username = AppControler.getInstance().getUserInfo()
				.getUserName();
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		return params;
	}

	final void deleteOrder(String orderSN, final int position) {
		// The order number fills the format placeholder of DELETE_ORDER_URL. The reply is parsed
		// as StatusMessage and handled by RemoveOrderListener, which gets the row position.
		String url = String
				.format(ApiUrls.DELETE_ORDER_URL, orderSN);
		RequestBuilder builder = new RequestBuilder(Method.POST,
				url, StatusMessage.class, getRequestParams(),
				new RemoveOrderListener(this, position),
				createErrorListener());
		submitRequest(builder.build());
	}

	/**
	 * A new ErrorToastListener is built for each request; subclasses can override this to change
	 * error handling.
	 */
	protected ErrorListener createErrorListener() {

		return new ErrorToastListener(this);
	}

	/**
	 * setBackground needs API level 16, so the NewApi lint check is turned off for this method.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View view, ViewHolder holder) {
		// Rows are recycled, so the fields must be rebound to this row's views before any of them
		// is used.
		ButterKnife.inject(this, view);
		final BackGoodsRecords bgRecord = items.get(position);
		mTvDDNum.setText(bgRecord.getOrder_sn());
		mTvTotalMoney.setText(bgRecord.getTotal_amount());
		String backGoodsStatus = bgRecord.getOrder_status();
		// The status must not be null, since a switch on a null String throws. Each case clears or
		// sets the status label's right icon, because a recycled view may still carry the icon
		// from status 4. An unknown status hides both the label and the pay button.
		switch (backGoodsStatus) {
		case "1":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("等待付款");
			mTvStatusDesc.setText("立即支付");
			mLLPayNow.setVisibility(View.VISIBLE);
			mLLPayNow.setBackground(context.getResources().getDrawable(
					R.drawable.round_corner_red));
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mTvStatusDesc.setTextColor(Color.WHITE);
			break;

		case "2":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("等待发货");
			mLLPayNow.setVisibility(View.GONE);
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;

		case "3":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("等待收货");
			mLLPayNow.setVisibility(View.VISIBLE);
			mLLPayNow.setBackground(context.getResources().getDrawable(
					R.drawable.round_corner_blue));
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mTvStatusDesc.setTextColor(Color.WHITE);
			mTvStatusDesc.setText("物流查询");
			break;

		case "4":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("已完成");
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.all_rubbish, 0);
			mLLPayNow.setVisibility(View.GONE);
			break;

		case "5":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("锁定");
			mLLPayNow.setVisibility(View.GONE);
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		case "6":
		case "7":
		case "8":
			mTvOrderStatus.setVisibility(View.VISIBLE);
			mTvOrderStatus.setText("订单已取消");
			mLLPayNow.setVisibility(View.VISIBLE);
			mLLPayNow.setBackground(context.getResources().getDrawable(
					R.drawable.round_corner_black));
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mTvStatusDesc.setText("进度查询");
			mTvStatusDesc.setTextColor(Color.BLACK);
			break;
		default:
			mTvOrderStatus.setVisibility(View.GONE);
			mLLPayNow.setVisibility(View.GONE);
			mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		}

		// Exactly one item shows the single-picture block, and more than one shows the strip. With
		// no items neither block runs, and both areas keep the visibility they had before.
		if (bgRecord.getItems().size() == 1) {
			mRLOnePic.setVisibility(View.VISIBLE);
			mHSVMulPic.setVisibility(View.GONE);
			mTvGoodsDesc.setText(bgRecord.getItems().get(0).getGd_name());
			mTvSkuInfo.setText(bgRecord.getItems().get(0).getSaleAttrs());
			mTvGdPrice.setText("￥ " + bgRecord.getItems().get(0).getGd_price());
			String url = bgRecord.getItems().get(0).getGd_img();
			com.veldania.zmall.image.ImageLoader.getInstance().get(
					url,
					ImageLoader.getImageListener(mIvGoodsPic, R.drawable.ic_default,
							R.drawable.ic_default));
		}

		if (bgRecord.getItems().size() > 1) {
			mRLOnePic.setVisibility(View.GONE);
			mHSVMulPic.setVisibility(View.VISIBLE);
			// Views left by an earlier order are removed first. For 3 items the loop adds 3 image
			// views, and i = 1..3 loads items 0..2.
			mRLPicNum.removeAllViews();
			int number = bgRecord.getItems().size();
			for (int i = 1; i <= number; i++) {
				// The 70 size goes through DensityUtil.dip2px, while the padding of 10 goes
				// straight to setPadding, which takes pixels.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						DensityUtil.dip2px(context, 70.0F),
						DensityUtil.dip2px(context, 70.0F));
				ImageView imgView = new ImageView(context);
				imgView.setPadding(10, 10, 10, 10);
				imgView.setScaleType(ImageView.ScaleType.FIT_XY);
				mRLPicNum.addView(imgView, params);
				com.veldania.zmall.image.ImageLoader.getInstance().get(
						bgRecord.getItems().get(i - 1).getGd_img(),
						ImageLoader.getImageListener(imgView, R.drawable.ic_default,
								R.drawable.ic_default));
			}
			mRLPicNum.setOnClickListener(new BackGoodsOrderClickListener(this,
					bgRecord));
		}
		// Only status 4 makes the label act as a delete button. Other rows drop any listener left
		// over from a recycled completed row.
		if (bgRecord.getOrder_status().equals("4")) {
			mTvOrderStatus.setOnClickListener(new DeleteConfirmListener(this,
					bgRecord, position));
		} else {
			mTvOrderStatus.setOnClickListener(null);
			mTvOrderStatus.setClickable(false);
		}
		// Later assignments to the pay button's listener replace earlier ones. The pay, progress
		// and detail listeners line up with statuses 1, 6 to 8 and 3.
		if (bgRecord.getOrder_status().equals("1")) {
			mLLPayNow.setOnClickListener(new BackGoodsPayListener(this,
					bgRecord));
		}

		// This check reads the label set by the switch above, which is "进度查询" for statuses 6 to 8.
		if (mTvStatusDesc.getText().equals("进度查询")) {
			mLLPayNow.setOnClickListener(new BackGoodsProgressListener(this,
					bgRecord));
		}

		if (bgRecord.getOrder_status().equals("3")) {
			mLLPayNow.setOnClickListener(new BackGoodsDetailListener(this,
					bgRecord));
		}
		return view;
	}
}
