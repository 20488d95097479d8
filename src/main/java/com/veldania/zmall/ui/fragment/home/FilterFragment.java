/*
 * Shows a two-pane shelf browser with a category list and a detail grid, both starting from
 * adapters created with no data and filled from shelf-list requests. On view creation it wires a
 * click listener to each pane and requests the top-level shelf list tagged as a category load.
 * loadShelfList can be called again with another URL and type, and the type reaches the response
 * listener together with this fragment. The host activity must implement
 * OnFragmentInteractionListener, which is held only between attach and detach.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.veldania.zmall.adapter.ShelfCateListAdapter;
import com.veldania.zmall.adapter.ShelfCateListDetailAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

@Deprecated
public class FilterFragment extends BaseFragment {

    @InjectView(R.id.shelfCatList)
    ListView mShelfCatList;
    @InjectView(R.id.shelfDetailList)
    GridView mShelfDetailList;

    ShelfCateListAdapter categoryAdapter;
    ShelfCateListDetailAdapter detailAdapter;

    @InjectView(R.id.empty)
    TextView mEmpty;

    /**
     * Tags each shelf request with the pane it was made for; the tag reaches
     * FilterResponseListener alongside the response.
     */
    enum FilterType {
        category,
        detail
    }


    @InjectView(R.id.pb_loading)
    ProgressBar mPbLoading;

    @InjectView(R.id.ll_loading)
    @Optional
    View mLlLoading;

    private OnFragmentInteractionListener listener;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_shelf;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are created with no data, so content can only come from later shelf
        // responses.
        categoryAdapter = new ShelfCateListAdapter(context, null);
        mShelfCatList.setAdapter(categoryAdapter);
        detailAdapter = new ShelfCateListDetailAdapter(context, null);
        mShelfDetailList.setAdapter(detailAdapter);

        // Category taps go to FilterItemClickListener and detail taps to
        // FilterNoopItemClickListener; both receive this fragment.
        mShelfCatList.setOnItemClickListener(new FilterItemClickListener(this));
        mShelfDetailList.setOnItemClickListener(new FilterNoopItemClickListener(this));

        loadShelfList(ApiUrls.SHELF_LIST_URL, FilterType.category);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void loadShelfList(String url, FilterType filterType) {
        // The base fragment's shared error listener handles failures for either filter type.
        executeRequest(url, ShelfList.class, new FilterResponseListener(this, filterType), errorListener());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time and is rethrown with a message naming the activity, so
            // a host without the interface crashes immediately.
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from holding on to the activity it
        // has left.
        listener = null;
    }
}
