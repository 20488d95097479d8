/*
 * Lists search terms as plain text rows and chooses one of two row layouts by search type.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class HotSearchListAdapter extends BaseListAdapter {

    public static final int TYPE_HOT = 1;

    public static final int TYPE_HISTORY = 2;
    /**
     * Starts as TYPE_HOT, but the constructor replaces it with the passed type.
     */
    int mSearchType = TYPE_HOT;

    public HotSearchListAdapter(Context context, List<String> list, int searchType) {
        super(context, list);
        mSearchType = searchType;
    }

    @Override
    public int getLayoutId() {
        // Any type other than TYPE_HOT, not only TYPE_HISTORY, selects the history layout. Both
        // layouts must contain cate_name for injection to succeed.
        return mSearchType == TYPE_HOT ? R.layout.fragment_hot_search_list_item : R.layout.fragment_his_search_list_item;
    }

    @Override
    public View getView(int position, View view, ViewHolder holder) {
        ButterKnife.inject(this, view);
        // Items are cast to String, so the list must hold only strings.
        String value = (String) items.get(position);
        mCateName.setText(value);
        return view;
    }

    @InjectView(R.id.cate_name)
    TextView mCateName;

}
