/*
 * Shows the list of recent search strings and removes one when its delete button is tapped.
 * getView stores each row's position in the button's tag. delete reads that tag, removes the
 * entry, saves the remaining list as JSON under the recent-search preference key and refreshes the
 * list.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 最近搜索 adapter
 */
public class RecentListAdapter extends BaseListAdapter<String> {

	@InjectView(R.id.cate_name) TextView mCateName;
	@InjectView(R.id.imageButton) ImageButton mImageButton;

    public RecentListAdapter(Context context, List<String> list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent_search_list_item;
    }

    @OnClick(R.id.imageButton)
    public void delete(View view){
        // Relies on getView having tagged this button. Because the value is unboxed to int, the
        // next line removes by index, not by value.
        int pos = (Integer) view.getTag();
        items.remove(pos);
        // Rewrites the whole stored history, so after each removal the saved copy matches the list
        // on screen.
        PreferenceUtils.putString(context, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, new Gson().toJson(items));
        // Must follow the removal so the rows are rebuilt and each button gets its new position
        // tag.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

        String searchText = items.get(position);
        // The tag is set again on every bind, because recycled rows move to other positions.
        mImageButton.setTag(position);
        mCateName.setText(searchText);
        return convertView;
    }
}
