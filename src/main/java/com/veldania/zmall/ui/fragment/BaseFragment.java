/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds the optional
 * toolbar, title and progress-helper views, and registers the fragment as the helper's click
 * listener. Requests go through HttpUtils tagged with this fragment, so onDestroy cancels any that
 * are still in flight. Page start and end are reported to MobclickAgent under the class name in
 * onResume and onPause. Subclasses customise the options menu through getMenuIco, getMenuTitle and
 * onMenuIcoClick, and the request through getParamMap and getMethod.
 */
package com.veldania.zmall.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.android.volley.Request;
import com.android.volley.Response;
import com.umeng.analytics.MobclickAgent;
import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.network.HttpUtils;
import com.veldania.zmall.request.MyRequest;
import com.veldania.zmall.wysjmall.R;

import java.util.Collections;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements ProgressBarHelper.ProgressBarClickListener {

    /**
     * Set to the attached activity in onAttach, so it is null before attachment.
     */
    public Context context;

    @InjectView(R.id.toolbar)
    @Optional
    protected Toolbar mToolbar;

    /**
     * Optional in the layout, yet setTitle dereferences it without a check, so call setTitle only
     * with layouts that contain toolbar_title.
     */
    @InjectView(R.id.toolbar_title)
    @Optional
    TextView mToolbarTitle;

    @InjectView(R.id.pb_helper)
    @Optional
    public ProgressBarHelper mPbHelper;

    protected int method = Request.Method.GET;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Because it is inflated with a null root, layout parameters from container are not
        // applied to the root view.
        View rootView = inflater.inflate(getContentViewResId(), null);

        // Fields marked Optional stay null when the layout lacks their id, so mPbHelper is checked
        // before use.
        ButterKnife.inject(this, rootView);
        if(mPbHelper!=null){
        	mPbHelper.setProgressBarClickListener(this);
        }
        // Required for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request was queued with this fragment as its tag, so this cancels all of them.
        HttpUtils.cancelAll(this);
    }

    @Override
    public void refreshLoginStatus() {

    }

    protected abstract int getContentViewResId();

    protected void executeRequest(Request request) {
        HttpUtils.addRequest(request, this);
    }

    protected void executeRequest(int method, String url, Class clazz, Map<String, String> map,
            Response.Listener listener, Response.ErrorListener errorListener) {
        // All request variants end here; the builder gets the method, URL, response class, params
        // and both listeners.
        HttpUtils.addRequest(new MyRequest.RequestBuilder(method, url, clazz, map, listener, errorListener).build(), this);
    }

    protected void executeRequest(String url, Class clazz, Response.Listener listener,
            Response.ErrorListener errorListener) {
        // Shorthand for a GET request with no params map.
        executeRequest(Request.Method.GET, url, clazz, null, listener, errorListener);
    }

    /**
     * Default error handler for requests; BasePageListFragment overrides it.
     */
    protected Response.ErrorListener errorListener() {
        return new FragmentErrorListener(this);

    }

    protected void setTitle(String title) {
        mToolbarTitle.setText(title);
    }

    /**
     * The default map is immutable, so a subclass that needs parameters returns its own map.
     */
    protected Map<String, String> getParamMap() {
        return Collections.emptyMap();
    }

    protected int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // action_menu is shown only when a subclass returns a non-zero icon or title, and the icon
        // wins when both are set. For example, getMenuIco returning 0 and getMenuTitle returning a
        // string id sets that title.
        int icoRes = getMenuIco();
        int titleRes = getMenuTitle();
        if (icoRes != 0 || titleRes != 0) {
            MenuItem item = menu.findItem(R.id.action_menu);
            if (icoRes != 0) {
                item.setIcon(icoRes);
            } else {
                item.setTitle(titleRes);
            }

            item.setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
        // Only action_menu is forwarded to onMenuIcoClick; the super call still runs for every
        // item.
        case R.id.action_menu:
            onMenuIcoClick(id);
            break;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Zero means no icon; the same rule holds for getMenuTitle.
     */
    protected int getMenuIco() {
        return 0;
    };

    protected int getMenuTitle() {
        return 0;
    }

    protected void onMenuIcoClick(int id) {

    }

    @Override
    public void clickRefresh() {

    }
}
