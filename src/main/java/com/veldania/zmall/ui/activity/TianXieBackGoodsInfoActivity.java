/*
 * Collects return shipping details for the returned order passed as the "backgoods" serializable
 * extra. initViews shows the order number and fills the courier spinner from the kuaidi string
 * array. It also attaches ExpressSelectedListener and SubmitClickListener, which both hold this
 * activity. submitBackGoods POSTs to the return-shipping URL for the record's order id. The body
 * carries username, shipName, invoiceNo and shipFee, taken from this class's fields, so those
 * fields need values before it runs.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

public class TianXieBackGoodsInfoActivity extends BaseActivity {
    /**
     * All three start as null and are sent as they are by getSubmitParams; this class does not
     * assign them itself.
     */
    String shipName,shipFee,invoiceNo;
    @InjectView(R.id.kuaidi_spinner)
    Spinner mSpKuaidi;
    @InjectView(R.id.orderid)
    TextView mTvOrderId;
    @InjectView(R.id.wuliunum)
    EditText mEtWuLiuNum;
    @InjectView(R.id.wuliuprice)
    EditText mEtWuLiuPrice;
    @InjectView(R.id.ll_no_rec)
    LinearLayout mLlSubmit;

    private BackGoodsRecords backGoodsRecord;
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianxiebginfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("填写退货信息");
        // The record has to be present: initViews reads its order number, and submitBackGoods
        // reads its order id.
        backGoodsRecord = (BackGoodsRecords) getIntent().getSerializableExtra("backgoods");
        userInfo = AppControler.getInstance().getUserInfo();
        initViews();
    }

    void initViews() {

        mTvOrderId.setText(backGoodsRecord.getOrder_sn());
        String[] mItems = getResources().getStringArray(R.array.kuaidi);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, mItems);
        mSpKuaidi.setAdapter(adapter);
        mSpKuaidi.setOnItemSelectedListener(new ExpressSelectedListener(this, adapter));

        mLlSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Package-private so that the listeners in this package can trigger the submission.
     */
    final void submitBackGoods() {
        String url = String.format(ApiUrls.RETURN_SHIPPING_URL, backGoodsRecord.getOrder_id());
        sendRequest(Request.Method.POST, url, StatusMessage.class, getSubmitParams(), new SubmitBackGoodsResponseListener(this), createErrorListener());
    }


    /**
     * The user name is read fresh from AppControler at submit time. Any field that is still null
     * goes into the HashMap as a null value.
     */
    protected Map<String, String> getSubmitParams() {
        UserInfo userInfo = AppControler.getInstance().getUserInfo();
        String username = userInfo.getUserName();
        Map<String, String> map = new HashMap<String, String>();
        map.put("username", username);
        map.put("shipName", shipName );
        map.put("invoiceNo", invoiceNo);
        map.put("shipFee", shipFee);
        return map;
    }

}
