/*
 * The shelf tab: the shelf categories from SHELF_LIST_URL in a list and, in a grid, the
 * sub-categories of the selected one (SHELF_URL + its id; the first is loaded when the categories
 * arrive). Tapping a category selects it and loads its sub-categories, tapping a sub-category
 * searches its goods, and the search box opens the search screen.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.InjectView;

import com.veldania.zmall.adapter.ShelfCateListAdapter;
import com.veldania.zmall.adapter.ShelfCateListDetailAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

public class ShelfFragment extends BaseFragment {

    @InjectView(R.id.shelfCatList)
    ListView mShelfCatList;

    @InjectView(R.id.shelfDetailList)
    GridView mShelfDetailList;

    @InjectView(R.id.search)
    EditText mEtSearch;

    ShelfCateListAdapter shelfCateListAdapter;

    /**
     * Made anew by ShelfResponseListener for each category's sub-categories.
     */
    ShelfCateListDetailAdapter shelfCateListDetailAdapter;

    enum ShelfType {
        category,
        detail
    }

    public ShelfFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_shelf;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shelfCateListAdapter = new ShelfCateListAdapter(context, null);
        mShelfCatList.setAdapter(shelfCateListAdapter);
        mShelfCatList.setOnItemClickListener(new ShelfCategoryClickListener(this));
        mShelfDetailList.setOnItemClickListener(new ShelfItemClickListener(this));
        // The box only opens the search screen, as on the home tab.
        mEtSearch.setFocusable(false);
        mEtSearch.setOnClickListener(new SearchClickListener(this));
        loadData(ApiUrls.SHELF_LIST_URL, ShelfType.category);
    }

    void loadData(String url, ShelfType type) {
        executeRequest(url, ShelfList.class, new ShelfResponseListener(this, type), errorListener());
    }

    void searchClick() {
        Intent intent = new Intent(getActivity(), PreSearchActivity.class);
        intent.putExtra("show_toolbar", true);
        startActivity(intent);
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // The progress helper's retry loads the categories again.
        loadData(ApiUrls.SHELF_LIST_URL, ShelfType.category);
    }
}
