/*
 * Shopping cart screen shown inside a web view fragment. Once its view exists, it sets the title
 * and gives the toolbar a trash icon that asks the page to delete items. It also adds a back icon
 * when hosted in CommonActivity. Each resume reloads the cart page, but only for a logged-in user.
 * Uri interactions are passed to the host activity, which must implement
 * OnFragmentInteractionListener.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.componet.ShareComponent.OnShareListener;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.wysjmall.R;

public class WebCartFragment extends WebviewFragment implements OnShareListener {
    private OnFragmentInteractionListener mListener;

    public WebCartFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu must be inflated before the action item can be looked up below.
        mToolbar.inflateMenu(R.menu.menu_main);
        // The context is cast to Activity here, so the fragment must be hosted by an activity.
        Activity activity = (Activity) context;
        if (activity instanceof CommonActivity) {
            mToolbar.setNavigationIcon(R.drawable.icon_back);
            mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, activity));
        }
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.action_menu);
        menuItem.setIcon(R.drawable.button_rubbish);
        menuItem.setVisible(true);
        mToolbar.setOnMenuItemClickListener(new MenuClearCartListener(this));
        setTitle("购物车");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_scart;
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails at attach time with a clearer
            // message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so onFragmentInteraction does nothing until the next attach.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the cart when the user returns from other screens.
        if (AppControler.getInstance().isLogin(context)) {
            mWebview.loadUrl(ApiUrls.CART_URL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
