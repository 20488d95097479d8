/*
 * Shows each shelf item as a name and an image. getView binds the row views, writes the shelf name
 * and requests the shelf image from the loader returned by ImageLoader.getInstance().
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 *  货架分类详情列表 adapter
 */
public class ShelfCateListDetailAdapter extends BaseListAdapter<Shelf> {

    @InjectView(R.id.cat_img) ImageView mCatImg;
    @InjectView(R.id.cate_name) TextView mCateName;

	/**
	 * The list parameter is untyped, but getView reads each item as Shelf. Any other element type
	 * fails with a ClassCastException when its row is drawn.
	 */
	public ShelfCateListDetailAdapter(Context context, List list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf_cate_list_detail_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

        Shelf shelf = items.get(position);
        mCateName.setText(shelf.getShelf_name());
        // The request targets this row's image view. The default drawable is shown while loading
        // and also on error.
        ImageLoader.getInstance().get(shelf.getShelf_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mCatImg, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
