/*
 * Common base for the app's screens. onCreate fixes portrait orientation, inflates the subclass
 * layout from getLayoutId and binds annotated views. When the layout has a toolbar, onCreate
 * installs it as the action bar with a back icon. Lifecycle hooks report resume and pause to the
 * analytics agent. On destroy, every network request tagged with this activity is cancelled.
 * Requests sent through sendRequest are queued with the activity as tag, which is what makes that
 * cancellation reach them. Subclasses change the menu icon, menu click and refresh behaviour by
 * overriding the hook methods.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.android.volley.Request;
import com.android.volley.Response;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.network.HttpUtils;
import com.veldania.zmall.request.MyRequest;
import com.veldania.zmall.ui.lib.app.SwipeBackActivity;
import com.veldania.zmall.ui.view.MProgressWheel;
import com.veldania.zmall.wysjmall.R;

import java.util.Map;

/**
 * 基础 Activity.
 */
public abstract class BaseActivity<T> extends SwipeBackActivity implements
        ProgressBarHelper.ProgressBarClickListener {

    protected Toolbar toolbar;
    protected TextView toolbarTitle;


    final UMSocialService shareService = UMServiceFactory
            .getUMSocialService("com.umeng.share");

    @InjectView(R.id.pb_helper)
    @Optional
    protected ProgressBarHelper mPbHelper;

    @InjectView(R.id.progress_wheel)
    @Optional
    public MProgressWheel mMProgressWheel;

    public Context mContext;
    public static final String IMAGE_TRANSITION_NAME = "DetailActivity:image";


    protected abstract int getLayoutId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses and callbacks use this activity as their Context.
        this.mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife.inject, which looks up views inside it.
        setContentView(getLayoutId());

        ButterKnife.inject(this);
        if (mPbHelper != null) {
            // Its retry click comes back to clickRefresh.
            mPbHelper.setProgressBarClickListener(this);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Layouts without R.id.toolbar skip all toolbar setup and leave toolbar and toolbarTitle
        // null. setToolbarTitle and setToolbarIcon therefore need a layout that has a toolbar.
        if (null != toolbar) {
            toolbarTitle = ((TextView) toolbar.findViewById(R.id.toolbar_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getNavigationIcon());
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            // Runs last, so it can hide a toolbar that is already configured; an intent extra
            // show_toolbar=false hides it.
            setupToolbar();
        }
    }

    protected void setToolbarIcon(int iconRes) {
        toolbar.setNavigationIcon(iconRes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity; addRequest is what applies that tag.
        HttpUtils.cancelAll(this);
    }

    protected void addRequest(Request<?> request) {
        HttpUtils.addRequest(request, this);
    }

    protected void sendRequest(int method, String url, Class clazz, final Map<String, String> params, Response.Listener listener, Response.ErrorListener errorListener) {
        MyRequest.RequestBuilder builder = new MyRequest.RequestBuilder(method, url, clazz, params, listener, errorListener);
        MyRequest request = builder.build();
        addRequest(request);
    }


    protected void sendGetRequest(String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        // Params are null for GET, so any query values must already be in the url.
        sendRequest(Request.Method.GET, url, clazz, null, listener, errorListener);
    }

    protected Response.ErrorListener createErrorListener() {
        return new ErrorListener(this);
    }

    /**
     * Starts MainActivity with a scene transition from sharedView. The url is passed under the
     * same IMAGE_TRANSITION_NAME key that names the shared element.
     */
    public static void startDetailActivity(BaseActivity activity, View sharedView, String url) {
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, sharedView,
                        IMAGE_TRANSITION_NAME);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(IMAGE_TRANSITION_NAME, url);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A return of 0, the default, leaves action_menu as inflated; any other resource id
        // becomes its icon and makes the item visible.
        int iconRes = getMenuIconRes();
        if (iconRes != 0) {
            MenuItem item = menu.findItem(R.id.action_menu);
            item.setIcon(iconRes);
            item.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {

            case R.id.action_menu:
                // Only action_menu is routed to onActionMenuClick, while the super call still runs
                // for every item.
                onActionMenuClick(id);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    protected int getMenuIconRes() {
        return 0;
    }

    protected void onActionMenuClick(int menuId) {
    }

    /**
     * The toolbar's navigation icon; subclasses return another drawable to change it.
     */
    protected int getNavigationIcon() {
        return R.drawable.icon_back;
    }

    /**
     * Called for a click on a navigation icon other than the back icon (which goes back).
     */
    protected void onNavigationClick(int resId) {
    }


    @Override
    public void clickRefresh() {

    }

    @Override
    public void refreshLoginStatus() {

    }


    protected void setupToolbar() {
        // Defaults to true, so the toolbar stays visible unless the caller asks otherwise.
        boolean isShow = getIntent().getBooleanExtra("show_toolbar", true);
        toolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


}
