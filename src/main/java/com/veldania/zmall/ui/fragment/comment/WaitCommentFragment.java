/*
 * Shows a paged list of purchased items that are still awaiting a review, fetched from the
 * wait-comment endpoint and parsed as CommentList. The base list fragment drives loading: it asks
 * buildUrl for the request URL and getResponseClass for the type, then hands the parsed response
 * to onDataLoaded, whose items feed the WaitCommentListAdapter. The list is refreshed on each
 * resume while the user is logged in, and tapping a row opens the review screen for that item.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitCommentListAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.bean.CommentList;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * Package: com.veldania.zmall.ui.fragment.comment
 * <p/>
 * 待评价列表
 */
public class WaitCommentFragment extends BasePageListFragment<CommentList> {

    private UserInfo userInfo;
    public static final String ITEM_ID = "item_id";


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(true, true);
        userInfo = AppControler.getInstance().getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not only at creation, reloads the list when the user comes
        // back from the review screen; while logged out nothing is requested.
        if (AppControler.getInstance().isLogin(context)) {
            refresh();
        }
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new WaitCommentListAdapter(getActivity(), items);
    }

    @Override
    protected void onDataLoaded(CommentList response) {
        // The whole item list is replaced by the response body rather than appended to.
        items = response.getBody();
    }

    @Override
    protected int[] getEmptyViewResources() {
        return new int[]{R.string.no_data_waitcomment_tip, R.drawable.no_data_tip};
    }

    @Override
    protected String buildUrl(int page) {
        // The URL template is filled from the fragment's page field.
        return String.format(ApiUrls.WAIT_COMMENT_URL, this.page);
    }

    @Override
    protected Class getResponseClass() {
        return CommentList.class;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_store_list;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // The adapter row at the tapped position is cast to Comment, and its item id travels to
        // the review screen under ITEM_ID.
        Comment comment = (Comment) getAdapter().getItem(position);
        String itemId = comment.getItem_id();
        Intent intent = new Intent();
        intent.putExtra(ITEM_ID, itemId);

        // CommonActivity hosts MyCommentFragment under the title "商品评价" (product review).
        CommonActivity.start(context, "商品评价", MyCommentFragment.class, intent);

    }
}
