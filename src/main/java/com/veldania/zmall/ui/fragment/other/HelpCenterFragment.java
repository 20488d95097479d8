/*
 * Lists help entries that load once from a fixed URL. onViewCreated turns refresh off and calls
 * refresh, the response is parsed as HelpList, and onDataLoaded puts its body into items for
 * HelpCenterAdapter. Tapping an entry does nothing.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.HelpCenterAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class HelpCenterFragment extends BasePageListFragment<HelpList> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(false,false);
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new HelpCenterAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {

    }

    @Override
    protected void onDataLoaded(HelpList helpList) {
        items = helpList.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // page is ignored, so every page request fetches the same list.
        return ApiUrls.helpCenterUrl;
    }

    @Override
    protected Class getResponseClass() {
        return HelpList.class;
    }
}
