/*
 * Shows shelf category names as a single-selection list. getView centres each name and sizes it to
 * a drawable's width. It styles the row at selectedPosition as highlighted and gives every other
 * row a plain gray background.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 *  货架分类列表 adapter
 */
public class ShelfCateListAdapter extends BaseListAdapter<Shelf> {

    @InjectView(R.id.cate_name) TextView mCateName;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition ;

	public ShelfCateListAdapter(Context context, List<Shelf> list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf_cate_list_item;
    }

    /**
     * Only stores the value. Rows already on screen keep their old style until they are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

        Shelf shelf = items.get(position);
        mCateName.setText(shelf.getShelf_name());
        mCateName.setGravity(Gravity.CENTER);
        // The width comes from the minimum width of the list_select drawable, so every name cell
        // matches that drawable's width.
        Drawable d =  context.getResources().getDrawable(R.drawable.list_select);
        mCateName.setWidth(d.getMinimumWidth());

        // Both branches set the background and the selected state, so a recycled row does not
        // carry an old highlight.
        if (position == selectedPosition) {
            mCateName.setBackgroundResource(R.drawable.brackground_whitearrow);
            mCateName.setSelected(true);
        } else {
            // Opaque light gray in ARGB form: alpha FF, and F1 for each colour channel.
            mCateName.setBackgroundColor(0xFFF1F1F1);
            mCateName.setSelected(false);
        }
        return convertView;
    }
}
