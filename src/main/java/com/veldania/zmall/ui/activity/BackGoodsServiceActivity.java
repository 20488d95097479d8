/*
 * Shows the detail screen for one returned-goods service item. The Goods object passed in the
 * intent supplies the name, price, order number, creation time and image. A quantity stepper is
 * added to a container and preset to the goods count. onCreate runs after the base class has
 * inflated the layout and bound the views, so fillViews and bindListeners can use them.
 * getSubmitParams collects the user name, the trimmed reason text and the stepper's current number
 * as string parameters.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.ui.view.AddAndSubView;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

public class BackGoodsServiceActivity extends BaseActivity {


    Goods goods;
    private long createTime;
    /**
     * The count copied from the goods; it seeds the stepper's starting number.
     */
    int gdNum;
    int selectedNum;
    AddAndSubView addAndSubView;

    @InjectView(R.id.ll_no_rec)
    LinearLayout mLlNoRec;
    @InjectView(R.id.ll_yes_rec)
    LinearLayout mLlYesRec;

    @InjectView(R.id.linearLayout1)
    LinearLayout mLlLinearLayout;

    @InjectView(R.id.service_gd_name)
    TextView mTvName;
    @InjectView(R.id.service_gd_price)
    TextView mTvPrice;
    @InjectView(R.id.service_gd_orderid)
    TextView mTvOrderId;
    @InjectView(R.id.service_gd_time)
    TextView mTvTime;
    @InjectView(R.id.service_tv_submit)
    TextView mTvSubmit;
    @InjectView(R.id.service_gd_pic)
    ImageView mIvPic;

    @InjectView(R.id.back_goods_reson)
    EditText mEtReson;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_backgoodsservice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务单明细");

        // Reads the Serializable extra "b" and casts it to Goods; every field shown on this screen
        // comes from this object.
        goods = (Goods) getIntent().getSerializableExtra("b");
        createTime = goods.getCreate_time();
        gdNum = goods.getGd_num();
        // The stepper is built in code rather than declared in the layout, so it is added to
        // linearLayout1 here, before fillViews attaches its listener.
        addAndSubView =new AddAndSubView(this);
        mLlLinearLayout.addView(addAndSubView);
        addAndSubView.setNum(gdNum);

        fillViews();
        bindListeners();

    }

    void fillViews() {
        addAndSubView.setOnNumChangeListener(new QuantityChangeListener(this));
        mTvName.setText(goods.getGd_name());
        mTvPrice.setText(goods.getGd_price());
        mTvOrderId.setText(goods.getOrder_sn());
        // The pattern gives minute precision: year-month-day, then hour and minute.
        mTvTime.setText( DateUtil.format(createTime,"yyyy-MM-dd HH:mm"));
        // The Volley image listener shows ic_default both while the image loads and when loading
        // fails.
        ImageLoader.getInstance().get(goods.getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvPic, R.drawable.ic_default, R.drawable.ic_default));

    }

    void bindListeners() {

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the return of this goods item with the reason and the quantity.
                sendRequest(Request.Method.POST, String.format(ApiUrls.BACK_GOODS_APPLY_URL, goods.getItem_id()), StatusMessage.class,
                        getSubmitParams(), new SubmitBackGoodsResponseListener(BackGoodsServiceActivity.this), createErrorListener());
            }
        });

    }

    /**
     * All values are strings; the number is turned into text by concatenation, so a stepper value
     * of 3 is sent as "3" under key num.
     */
    protected Map<String, String> getSubmitParams() {
        // Requires AppControler to hold a user when this runs.
        String userName = AppControler.getInstance().getUserInfo().getUserName();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", userName);

        String reson=mEtReson.getText().toString().trim();
        params.put("reason",reson);
        String gdnum=addAndSubView.getNum()+"";
        params.put("num", gdnum);


        return params;
    }



}
