/*
 * Web tab of the product detail page. It loads the goods info URL built from the host intent's
 * "gdId" extra and the 1-based index in its arguments. When a page finishes loading, it sets the
 * host activity's toolbar title to the page title.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.ui.fragment.home.WebviewFragment;
import com.veldania.zmall.wysjmall.R;

public class ProductWebFragment extends WebviewFragment {

    private static final String INDEX_KEY = "EXTRA_INDEX";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The product id and tab index fill the two placeholders; for example, the second tab
        // passes index 2.
        mWebview.loadUrl(String.format(ApiUrls.GOODS_INFO_URL,getGdId(),getArguments().getInt(INDEX_KEY)));
    }

    private String getGdId(){
        return getActivity().getIntent().getStringExtra("gdId");
    }

    public static ProductWebFragment newInstance(int index) {
        ProductWebFragment f = new ProductWebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.webview;
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        // The context must be a BaseActivity for the toolbar title to be set.
        BaseActivity baseActivity =(BaseActivity) context;
        baseActivity.setToolbarTitle(mWebview.getTitle());
    }
    @Override
    public void onClick(View v) {

    }
}
