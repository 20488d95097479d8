/*
 * Shows one shop and its goods in a grid with a header and a footer. onCreate reads the shop id
 * from the launching intent and requests the shop detail. The request passes the encrypted user
 * name when logged in and an empty string otherwise. setupViews builds the header, footer, adapter
 * and shop details from a StoreInfo. The header's share button adds or removes the shop as a
 * favourite through POST requests that send the user name; logged-out users are sent to login
 * instead. The footer button opens this shop's commodity list. Sensor updates on the parallax
 * background follow onResume and onPause.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.adapter.StoreGoodsAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.StoreInfo;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.EncryptUtils;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.view.GridViewWithHeaderAndFooter;
import com.veldania.zmall.ui.view.motion.ParallaxImageView;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

public class StoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the shop id. readShopId falls back to 0 when the extra is absent, for
     * example after start(Context), which sets no extras.
     */
    public static final String EXTRA_SHOP_ID = "shopId";
    @InjectView(R.id.gv_store)
    GridViewWithHeaderAndFooter mGvGoods;

    private StoreGoodsAdapter goodsAdapter;

    ParallaxImageView titleBgImage;
    ImageView logoImage;
    TextView nameText;
    Button shareButton;
    /**
     * The favourite flag from the last bound StoreInfo. updateShareButton copies it into the share
     * button's selected state, and onClick reads that state to choose between cancelling and
     * adding.
     */
    boolean favorite;
    private UserInfo userInfo;
    /**
     * Re-read in onCreate (through refreshUserState), onResume and clickRefresh. It decides
     * whether the share button changes the favourite or opens LoginActivity.
     */
    private boolean loggedIn;
    private int shopId;
    private String userId;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    private View headerView;
    private View footerView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_gv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readShopId(getIntent());
        refreshUserState();
        setToolbarTitle("优质店铺");
    }

    /**
     * The second argument of STORE_DETAIL_URL is the encrypted user name when logged in, and ""
     * otherwise. userInfo and userId are only assigned on the logged-in branch.
     */
    private void refreshUserState() {
        loggedIn = AppControler.getInstance().isLogin(mContext);
        if (loggedIn) {
            userInfo = AppControler.getInstance().getUserInfo();
            userId = userInfo.getUserId();
            loadStore(String.format(ApiUrls.STORE_DETAIL_URL, shopId, EncryptUtils.encrypt((Object) userInfo.getUserName())));
        } else {
            loadStore(String.format(ApiUrls.STORE_DETAIL_URL, shopId,""));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // titleBgImage stays null until the first bindShopInfo, so this only re-registers the
        // sensor after the header exists; bindShopInfo registers it the first time.
        if (titleBgImage != null) titleBgImage.registerSensorManager();
        userInfo = AppControler.getInstance().getUserInfo();
        // userId is refreshed only when a logged-in refreshUserState already set it. A user who
        // logs in later keeps a null userId here.
        if (!TextUtils.isEmpty(userId)) {
            userId = userInfo.getUserId();
        }
        loggedIn = AppControler.getInstance().isLogin(mContext);
    }

    private void readShopId(Intent intent) {
        this.shopId = intent.getIntExtra(StoreActivity.EXTRA_SHOP_ID, 0);
    }

    /**
     * bindShopInfo and the share button lookups read from headerView, so the header has to be
     * inflated first. updateShareButton runs last because it needs both shareButton and the
     * favorite value that bindShopInfo sets.
     */
    void setupViews(StoreInfo storeInfo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        headerView = inflater.inflate(R.layout.activity_store_header, null);
        footerView = inflater.inflate(R.layout.activity_store_footer, null);
        footerView.findViewById(R.id.btn_store_more).setOnClickListener(this);
        mGvGoods.addHeaderView(headerView);
        mGvGoods.addFooterView(footerView);

        shareButton = (Button) headerView.findViewById(R.id.btn_store_share);
        shareButton.setOnClickListener(this);

        bindItemClick(mGvGoods);
        goodsAdapter = new StoreGoodsAdapter(this, storeInfo.getGoods());
        mGvGoods.setAdapter(goodsAdapter);
        bindShopInfo(storeInfo);
        updateShareButton();
    }

    /**
     * A selected share button means the shop is already a favourite.
     */
    void updateShareButton() {
        if (favorite) {
            // 已收藏
            shareButton.setSelected(true);
        } else {
            shareButton.setSelected(false);
        }
    }

    private void bindItemClick(GridViewWithHeaderAndFooter gvGoods) {
        gvGoods.setOnItemClickListener(new StoreGoodsItemClickListener(this));
    }

    public void loadStore(String url) {
        sendGetRequest(url, StoreInfo.class, new StoreInfoResponseListener(this), createErrorListener());
    }

    private void bindShopInfo(StoreInfo storeInfo) {

        logoImage = (ImageView) headerView.findViewById(R.id.siv_store_logo);
        titleBgImage = (ParallaxImageView) headerView.findViewById(R.id.siv_store_title_bg);
        nameText = (TextView) headerView.findViewById(R.id.tv_store_name);
        nameText.setText(storeInfo.getShop().getShop_name());



        ImageLoader.getInstance().get(
                storeInfo.getShop().getShop_bg_img_url(),
                com.android.volley.toolbox.ImageLoader.getImageListener(titleBgImage, R.drawable.ic_default, R.drawable.ic_default));

        ImageLoader.getInstance().get(
                storeInfo.getShop().getShop_logo(),
                com.android.volley.toolbox.ImageLoader.getImageListener(logoImage, R.drawable.ic_default, R.drawable.ic_default));

        // Must be set before updateShareButton runs in setupViews, or the button shows the
        // previous value.
        favorite = storeInfo.getShop().isFavorite();

        titleBgImage.registerSensorManager();
        titleBgImage.setTiltSensitivity(0.0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_store_share:
                if (loggedIn) {
                    if (shareButton.isSelected()) {
                        cancelFavorite();
                    } else {
                        addFavorite();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.btn_store_more:
                // The list screen gets the shop name as shown in the header text, together with
                // shopId.
                CommodityListActivity.start(this, nameText.getText().toString(), shopId);
                break;
        }
    }

    private void addFavorite() {
        String url = String.format(ApiUrls.ADD_FAVORITE_URL, shopId);
        sendRequest(Request.Method.POST, url, StatusMessage.class, getRequestParams(),
                new AddFavoriteResponseListener(this), createErrorListener());
    }

    private void cancelFavorite() {
        String url = String.format(ApiUrls.CANCEL_FAVORITE_URL, shopId);
        sendRequest(Request.Method.POST, url, StatusMessage.class, getRequestParams(),
                new CancelFavoriteResponseListener(this), createErrorListener());
    }

    /**
     * The user name is read from AppControler at request time rather than from the userInfo field.
     */
    protected Map<String, String> getRequestParams() {
        UserInfo userInfo = AppControler.getInstance().getUserInfo();
        String username = userInfo.getUserName();
        Map<String, String> map = new HashMap<String, String>();
        map.put("username", username);
        return map;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreActivity.class));
    }

    /**
     * 刷新
     *
     * @see com.veldania.zmall.ui.activity.BaseActivity#clickRefresh()
     */
    @Override
    public void clickRefresh() {
        // Re-checks login and reloads the shop detail with the matching URL form.
        super.clickRefresh();
        refreshUserState();
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, which pairs with the registration in onResume.
        if (titleBgImage != null) titleBgImage.unregisterSensorManager();
        super.onPause();
    }

    public static void startWithShopId(Context context, int shopId) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        context.startActivity(intent);
    }
}
