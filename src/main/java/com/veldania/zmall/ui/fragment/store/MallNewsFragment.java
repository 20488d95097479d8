/*
 * Shows the mall's notices as one unpaged list: every request fetches NOTICE_LIST_URL, the
 * response body becomes items, and tapping a notice marks it read and opens its detail page in a
 * web view.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.NoticesAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Notices;
import com.veldania.zmall.bean.NoticesList;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.util.PreferenceUtils;

/**
 * 商城快讯: 商城通知列表, 点击打开通知详情, 打开过的通知不再标为新
 */
public class MallNewsFragment extends BasePageListFragment<NoticesList> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 通知列表不分页
        setRefreshEnabled(true, false);
        // Starts the first load as soon as the view exists.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new NoticesAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(NoticesList response) {
        // A null body is taken as an empty list by PageResponseListener.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // page is ignored, so any page request gets the same whole list.
        return ApiUrls.NOTICE_LIST_URL;
    }

    @Override
    protected Class getResponseClass() {
        return NoticesList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Notices notices = (Notices) l.getItemAtPosition(position);
        // NoticesAdapter 以通知id为键记录已读
        PreferenceUtils.putString(context, notices.getNotice_id(), notices.getNotice_id());
        getAdapter().notifyDataSetChanged();
        WebViewActivity.start(context, String.format(ApiUrls.NOTICE_DETAIL_URL, notices.getNotice_id()));
    }
}
