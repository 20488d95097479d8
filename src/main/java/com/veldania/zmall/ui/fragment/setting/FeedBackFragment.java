/*
 * Feedback form: the user types content and a contact detail, FeedBackTextWatcher updates a
 * remaining-character counter as the content changes, and the menu icon submits both. A successful
 * POST is handled by FeedBackResponseListener, which shows a toast and clears the fields.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackFragment extends BaseFragment {

	@InjectView(R.id.et_feedback_content)
	EditText mEtContent;
	@InjectView(R.id.et_feedback_phone)
	EditText mEtPhone;
	@InjectView(R.id.tv_write_num)
	TextView mTvNum;

	@Override
	protected int getContentViewResId() {
		return R.layout.fragment_feedback;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The watcher reads mEtContent and mTvNum directly, so it is attached only after view
		// injection has filled them.
		mEtContent.addTextChangedListener(new FeedBackTextWatcher(this));
	}

	@Override
	protected int getMenuIco() {
		// The menu icon acts as the submit button; its click goes to onMenuIcoClick.
		return R.drawable.commit_button_selector;
	}

	@Override
	protected void onMenuIcoClick(int menuId) {
		String content = mEtContent.getText().toString();
		String contactWay = mEtPhone.getText().toString();
		// Both fields must be non-empty. If either is empty, no request is sent and a toast says
		// so.
		if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contactWay)) {
			executeRequest(Request.Method.POST, ApiUrls.FEEDBACK_URL,
					StatusMessage.class, buildParams(content, contactWay),
					new FeedBackResponseListener(this), errorListener());
		} else {
			ToastUtils.show("联系方式和反馈内容不能为空");
		}
	}

	/**
	 * The returned map has keys "content" and "contactWay", which become the POST parameters.
	 */
	protected Map<String, String> buildParams(String content, String contactWay) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("content", content);
		params.put("contactWay", contactWay);
		return params;
	}
}
