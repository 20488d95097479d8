/*
 * Shows hot search keywords in a grid, nested inside a SearchFragment. The words are requested
 * when the view is created and again on clickRefresh, and the response goes to
 * HotSearchDataListener along with this fragment. URIs are passed through dispatchUri to the host
 * activity's OnFragmentInteractionListener, which is held only while the fragment is attached.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

public class HotSearchFragment extends BaseFragment {

    @InjectView(R.id.hotSearchGird)
    GridView mHotSearchGird;

    SearchFragment parentSearchFragment;

    private OnFragmentInteractionListener listener;

    public static HotSearchFragment newInstance() {
        HotSearchFragment fragment = new HotSearchFragment();
        Bundle args = new Bundle();
        // The arguments bundle is left empty.
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is nested in another fragment type; when it is
        // not nested at all, the parent is null and so is this field.
        parentSearchFragment = (SearchFragment) getParentFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadHotWords();
    }


    public void loadHotWords() {
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class, new HotSearchDataListener(this), errorListener());
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_hot_search;
    }


    public void dispatchUri(Uri uri) {
        // Once onDetach has cleared the listener, URIs are silently ignored.
        if (listener != null) {
            listener.onUriSelected(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Hot words are requested again after the base class has handled the refresh click.
        loadHotWords();
    }
}
