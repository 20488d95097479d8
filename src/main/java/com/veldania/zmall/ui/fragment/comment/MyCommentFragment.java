/*
 * Lets the user write, score and submit a comment on an item. Clicks on reset and commit arrive in
 * onClick. Commit checks the text and rating, then asks for confirmation in a dialog. Its positive
 * button, SubmitCommentClickListener, calls back into buildParams and postRequest, using the item
 * id from the intent. CommentResponseListener then reports the result and closes the activity on
 * success.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:评论页面
 */
public class MyCommentFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.rb_comment)
    RatingBar mRb;
    @InjectView(R.id.et_comment)
    EditText mEt;
    @InjectView(R.id.btn_comment_commit)
    Button mBtnCommit;
    @InjectView(R.id.btn_comment_reset)
    Button mBtnReset;
    @InjectView(R.id.cb_comment)
    CheckBox mCb;

    private String userId;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUserInfo must not return null here, or the chained call throws.
        userId = AppControler.getInstance().getUserInfo().getUserId();
        initListeners();
    }

    private void initListeners() {
        // Caps the progress at 5, so the score that commit reads from getProgress lies between 0
        // and 5.
        mRb.setMax(5);//最大评论为5分
        mBtnCommit.setOnClickListener(this);
        mBtnReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment_reset:
                // Reset clears only the rating; the text and the anonymity checkbox keep their
                // values.
                mRb.setProgress(0);
                break;
            case R.id.btn_comment_commit:
                final int score = mRb.getProgress();
                final String content = mEt.getText().toString().trim();
                final int isAnonymous = mCb.isChecked() ? 1 : 0;

                // The content is checked first, so empty text with no stars shows only the content
                // message. Whitespace-only text counts as empty because it was trimmed.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.show("评论内容不能为空.");
                    break;
                }
                // A score of 0, meaning no stars, is rejected.
                if (score <1) {
                    ToastUtils.show("请滑动星星进行评分.");
                    break;
                }

                // Score, content and flag are copied into the listener when the dialog is built,
                // so edits made while it is open are not submitted.
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提交");
                builder.setMessage("是否提交评论");
                builder.setPositiveButton("确定", new SubmitCommentClickListener(this, score, content, isAnonymous));
                builder.setNegativeButton("取消", new CancelCommentClickListener(this));
                builder.create().show();
                break;
        }
    }

    final String getItemId() {
        // Read when the dialog is confirmed, to fill the submit URL.
        return getActivity().getIntent().getStringExtra("item_id");
    }

    public void postRequest(final String url, final Map<String, String> params){
        // Sends a form POST. Status replies go to CommentResponseListener, and request errors go
        // to the base class's errorListener.
        executeRequest(Request.Method.POST, url, StatusMessage.class, params, new CommentResponseListener(this), errorListener());
    }

    protected Map<String, String> buildParams(int score, String content, int isAnonymous) {
        // All values are sent as strings; for example, score 4 with the box checked gives
        // "score"="4" and "isAnonymous"="1".
        Map<String, String> params = new HashMap<>();
        params.put("score", score + "");
        params.put("content", content);
        params.put("isAnonymous", isAnonymous + "");

        return params;
    }
}
