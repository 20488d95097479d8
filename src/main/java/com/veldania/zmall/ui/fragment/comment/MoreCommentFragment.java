/*
 * Shows one comment in full as a list header, followed by a paged list loaded from a URL. The base
 * URL and the Comments object come from the host activity's intent in onCreate. onViewCreated
 * builds the header from that object and then starts loading. Each page request adds "&pno=" and
 * the page number to the base URL, and the parsed body becomes the adapter's items.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.MoreCommentAdapter;
import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.bean.CommentsList;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.wysjmall.R;

public class MoreCommentFragment extends BasePageListFragment<CommentsList> {

    /**
     * The base list URL from the intent. buildUrl joins the page with "&", so this URL must
     * already carry a query string.
     */
    private String url;
    public static final String URL_KEY = "url";

    public static final String COMMENTS_KEY = "comments";

    /**
     * Set in onCreate and read field by field in addCommentHeader, so the intent must contain it.
     */
    private Comments comments;

    private CheckBox scoreBox1;
    private CheckBox scoreBox2;
    private CheckBox scoreBox3;
    private CheckBox scoreBox4;
    private CheckBox scoreBox5;

    public static MoreCommentFragment newInstance() {
        return new MoreCommentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so both values are ready when the header is built.
        url = getActivity().getIntent().getStringExtra(URL_KEY);
        comments = (Comments) getActivity().getIntent().getSerializableExtra(COMMENTS_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is built before refresh starts the first page load.
        addCommentHeader();
        refresh();
    }

    private void addCommentHeader() {
        // Reuses the comment item layout as the header, inflated without a parent.
        View infoView = View.inflate(context, R.layout.fragment_comment_item, null);
        TextView tv_comment_name = (TextView) infoView.findViewById(R.id.tv_comment_name);
        scoreBox1 = (CheckBox) infoView.findViewById(R.id.cb_comment1);
        scoreBox2 = (CheckBox) infoView.findViewById(R.id.cb_comment2);
        scoreBox3 = (CheckBox) infoView.findViewById(R.id.cb_comment3);
        scoreBox4 = (CheckBox) infoView.findViewById(R.id.cb_comment4);
        scoreBox5 = (CheckBox) infoView.findViewById(R.id.cb_comment5);
        TextView tv_comment_time = (TextView) infoView.findViewById(R.id.tv_comment_time);
        TextView tv_comment_des = (TextView) infoView.findViewById(R.id.tv_comment_des);
        TextView tv_comment_sku_info = (TextView) infoView.findViewById(R.id.tv_comment_sku_info);

        tv_comment_name.setText(comments.getUsername());
        tv_comment_des.setText(comments.getContent());
        tv_comment_sku_info.setText(comments.getSku_info());

        // create_time must be a numeric string, or parseLong throws NumberFormatException. The
        // parsed value is formatted to minute precision.
        long time = Long.parseLong(comments.getCreate_time());
        tv_comment_time.setText(DateUtil.format(time, "yyyy-MM-dd HH:mm"));

        setScore(comments.getScore());

        // Turns off row dividers and puts the comment above the loaded rows.
        listView.setDividerHeight(0);
        listView.addHeaderView(infoView);
    }
    // 评分向下贯穿，逐个勾选星星
    private void setScore(String score){
        // Entering at the matching case checks that box and every lower one; for example, "3"
        // checks boxes 3, 2 and 1. Any value outside "1"–"5" checks none, and a null score throws
        // NullPointerException because a String switch calls hashCode.
        switch (score) {
            case "5":
                scoreBox5.setChecked(true);
            case "4":
                scoreBox4.setChecked(true);
            case "3":
                scoreBox3.setChecked(true);
            case "2":
                scoreBox2.setChecked(true);
            case "1":
                scoreBox1.setChecked(true);
                break;
            default:
        }
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new MoreCommentAdapter(context, items);
    }

    @Override
    protected void onDataLoaded(CommentsList response) {
        // The parsed body replaces items.
        items = response.getBody();
    }

    @Override
    protected String buildUrl(int page) {
        // A base URL u and page 2 give "u&pno=2".
        return url + "&pno=" + page;
    }

    @Override
    protected Class getResponseClass() {
        return CommentsList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
    }
}
