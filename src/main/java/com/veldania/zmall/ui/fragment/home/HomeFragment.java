/*
 * Home screen that loads the home page into the inherited web view and adds a header with a search
 * box, a QR scanner button, a logo fetched over the network, and pull-to-refresh. Views are bound
 * in onCreateView and released in onDestroyView, so the header fields are usable only between
 * those two calls. Tapping the search box opens PreSearchActivity and tapping the QR button opens
 * the scanner. URIs selected in the page are forwarded to the host activity's
 * OnFragmentInteractionListener.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.zxing.CaptureActivity;
import com.yalantis.phoenix.PullToRefreshView;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.componet.ShareManager;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class HomeFragment extends WebviewFragment implements View.OnClickListener, ShareManager.OnShareListener {


    @InjectView(R.id.search)
    EditText mEtSearch;

    @InjectView(R.id.icon)
    ImageView mIvLogo;

    @InjectView(R.id.btn_qr)
    ImageView mBtnQr;

    @InjectView(R.id.pull_to_refresh)
    PullToRefreshView mPullToRefreshView;

    private OnFragmentInteractionListener listener;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onUriSelected(Uri uri) {
        if (listener != null) {
            // Before onAttach has stored the listener, a selected URI is dropped.
            listener.onUriSelected(uri);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebview.loadUrl(ApiUrls.HOME_URL);
        mEtSearch.setOnClickListener(this);
        mBtnQr.setOnClickListener(this);
        // The search box cannot take focus, so a tap reaches the click handler that opens the
        // search screen instead of bringing up the keyboard.
        mEtSearch.setFocusable(false);

        // The timestamp query makes the logo URL differ from one load to the next; the bundled
        // logo drawable serves both as the placeholder and as the error image.
        ImageLoader.getInstance().get(ApiUrls.LOGO_URL + "?" + DateUtil.getTimestamp(), ImageLoader.getImageListener(mIvLogo, R.drawable.icon_zslogo, R.drawable.icon_zslogo));

        mPullToRefreshView.setOnRefreshListener(new HomeRefreshListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casting at attach time makes a host that lacks the interface crash immediately, with
            // the activity named in the message.
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                Intent intent = new Intent(getActivity(), PreSearchActivity.class);
                // HotAndRecentSearchFragment reads an extra of this name and forces the keyboard
                // open only when it is false.
                intent.putExtra("show_toolbar", true);
                startActivity(intent);
                break;
            case R.id.btn_qr:
                CaptureActivity.start(context);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, once the parent has built the view, fills the header fields before
        // onViewCreated uses them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is destroyed, so they don't outlive it.
        ButterKnife.reset(this);
    }

    // Clears the final modifier of a static field and assigns it a new value.
    static void setStaticField(Field field, Object newValue) throws Exception {
        field.setAccessible(true);

        Field modifiersField = Field.class.getDeclaredField("modifiers");

        modifiersField.setAccessible(true);
        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

        field.set(null, newValue);
    }
}
