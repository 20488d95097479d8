/*
 * Shows the outcome of a return request for one order. The BackGoodsRecords passed as the
 * "backgoods" extra supplies the goods and order details, and onCreate requests the result using
 * its order id. showResult then combines the stored record with shenHeResult to fill the views.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.ShenHeResult;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

/**
 * 申核结果
 */
public class ShenHeResultActivity extends BaseActivity {

    @InjectView(R.id.result_name)
    TextView mTvName;
    @InjectView(R.id.result_gd_price)
    TextView mTvPrice;
    @InjectView(R.id.result_gd_num)
    TextView mTvGdNum;
    @InjectView(R.id.result_gd_orderid)
    TextView mTvOrderid;
    @InjectView(R.id.result_gd_time)
    TextView mTvTime;
    @InjectView(R.id.tv_reson)
    TextView mTvReson;
    @InjectView(R.id.kefu_dianhua)
    TextView mTvPhone;
    @InjectView(R.id.result_gd_pic)
    ImageView mIvGdPic;
    @InjectView(R.id.ll_phone)
    LinearLayout mLlPhone;
    private BackGoodsRecords backGoodsRecords;
    private UserInfo userInfo;
    ShenHeResult shenHeResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("审核结果");
        // The extra must be present, because the request URL below reads the order id from it.
        backGoodsRecords = (BackGoodsRecords) getIntent().getSerializableExtra("backgoods");
        userInfo = AppControler.getInstance().getUserInfo();
        // The URL template is filled with the order id of this record.
        fetchResult(String.format(ApiUrls.BACK_GOODS_RESULT_URL, backGoodsRecords.getOrder_id()));

    }

    private void fetchResult(String url) {
        sendGetRequest(url,
                ShenHeResult.class, new ResultListener(this),
                createErrorListener());
    }

    /**
     * Needs both backGoodsRecords and shenHeResult to be set. Only the first goods item is shown,
     * so the record must hold at least one item.
     */
    void showResult() {
        mTvName.setText(backGoodsRecords.getItems().get(0).getGd_name());
        mTvPrice.setText(backGoodsRecords.getItems().get(0).getGd_price());
        mTvGdNum.setText(backGoodsRecords.getItems().get(0).getGd_num() + "");
        mTvOrderid.setText(backGoodsRecords.getOrder_sn());
        mTvTime.setText(DateUtil.format(backGoodsRecords.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // Prefixed with two full-width spaces as a paragraph indent.
        mTvReson.setText("　　" + shenHeResult.getRefuse_reason());
        // A null or empty telephone shows a fixed no-contact text instead.
        if(TextUtils.isEmpty(shenHeResult.getTelephone())){
            mTvPhone.setText("该商家无联系方式");
        }else{
            mTvPhone.setText(shenHeResult.getTelephone());
        }
        mLlPhone.setOnClickListener(new PhoneClickListener(this));
        // Loads the first item's image into mIvGdPic, showing ic_default while it loads and on
        // error.
        com.veldania.zmall.image.ImageLoader.getInstance().get(backGoodsRecords.getItems().get(0).getGd_img(), com.android.volley.toolbox.ImageLoader.getImageListener(mIvGdPic, R.drawable.ic_default, R.drawable.ic_default));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenheresult;
    }

}
