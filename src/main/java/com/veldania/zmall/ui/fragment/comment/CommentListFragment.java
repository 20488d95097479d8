/*
 * Shows one tab of a product's comments (all, good, middle or poor) in pages. The product id comes
 * from the host activity's "gdId" extra and the tab type from the fragment arguments, and both go
 * into every page URL. After each load, the counts in the reply are passed to the target
 * CommentTabFragment, which writes them into the tab titles.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.CommentAdapter;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.MyCommentList;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 功能:评论列表
 */

public class CommentListFragment extends BasePageListFragment<MyCommentList> {

    private static final String ARG_TYPE = "type";

    private int tabType;

    private String gdId;

    public CommentListFragment() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both fields are read before super.onViewCreated, so gdId and tabType are already set if
        // the base class builds the adapter or URL during its own onViewCreated.
        gdId = getActivity().getIntent().getStringExtra("gdId");
        // Reading the type from the arguments keeps it correct when the framework recreates the
        // fragment through the no-argument constructor, which restores only the arguments.
        tabType = getArguments().getInt(ARG_TYPE);
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(true, true);
        refresh();
    }

    @SuppressLint("ValidFragment")
    public CommentListFragment(int type) {
        tabType = type;
    }

    public static CommentListFragment newInstance(int type) {
        CommentListFragment f = new CommentListFragment(type);
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new CommentAdapter(context, items,gdId);
    }

    @Override
    protected String buildUrl(int page) {
        // The values go in as product id, tab type, page; for example gdId "12", tabType 1 and
        // page 3 fill the three placeholders in that order.
        return String.format(ApiUrls.COMMENT_LIST_URL, gdId,tabType,page);
    }

    @Override
    protected Class getResponseClass() {
        return MyCommentList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
    }

    @Override
    protected void onDataLoaded(MyCommentList response) {
        // The body is itself a MyCommentList that carries the comments and the four counts. When
        // it is null, items stay as they were and the tab titles are not touched.
        MyCommentList body = response.getBody();
        if (body != null) {
            items = body.getComments();
            // The target fragment must have been set to a CommentTabFragment. Otherwise the cast
            // throws, and a null target throws on the call.
            CommentTabFragment targetFragment = (CommentTabFragment) getTargetFragment();
            targetFragment.updateCounts(tabType, body.getTotal_num(), body.getGood_num(), body.getMiddle_num(), body.getPoor_num());
        }

    }

}
