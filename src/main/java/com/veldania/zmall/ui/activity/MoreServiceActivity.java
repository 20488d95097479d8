/*
 * Menu of extra services. onCreate titles the toolbar and makes this activity the click listener
 * of the return-records and mall-news buttons. onClick opens CommonActivity with the matching
 * fragment and title for each of them.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.store.MallNewsFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 更多服务
 */
public class MoreServiceActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.wuliu)
    Button mBtnWuLiu;
    @InjectView(R.id.backgoodsrecords)
    Button mBtnBackGoodsRec;
    @InjectView(R.id.helpcenter)
    Button mBtnHelp;
    @InjectView(R.id.kuaixun)
    Button mBtnKuaiXun;
    @InjectView(R.id.mycolection)
    Button mBtnMyCole;
    @InjectView(R.id.lianxikefu)
    Button mBtnLianXi;

    @InjectView(R.id.advices)
    Button mBtnAdvices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("更多便捷");
        bindListeners();
    }

    /**
     * Runs after super.onCreate, once the buttons are bound; only these two buttons are routed to
     * onClick.
     */
    void bindListeners() {
        mBtnBackGoodsRec.setOnClickListener(this);
        mBtnKuaiXun.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moreservice;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id without a case falls to default and does
        // nothing.
        switch (v.getId()){
            case R.id.backgoodsrecords:
                CommonActivity.start(mContext,"退货记录", BackGoodsRecordsFragment.class);
                break;
            case R.id.kuaixun:
                CommonActivity.start(mContext,"商城快讯", MallNewsFragment.class);
                break;

            default:
                break;
        }
    }
}
