/*
 * Shows favourited goods. Each row has the goods name, the date taken from its create time and an
 * image loaded asynchronously.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class MyFavGoodsListAdapter extends BaseListAdapter {

    public MyFavGoodsListAdapter(Context context, List<Goods> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfav_goods_list_item;
    }

    @Override
    public View getView(int position, View view, ViewHolder holder) {
        ButterKnife.inject(this, view);

        // The adapter extends BaseListAdapter without a type argument even though the constructor
        // takes List<Goods>, so each item is cast back.
        Goods goods = (Goods) items.get(position);
        mTvStoreTitle.setText(goods.getGd_name());
        // Only the day is shown, with no time of day, after the 收藏时间 label.
        mTvFavtime.setText("收藏时间：" + DateUtil.format(goods.getCreate_time(), "yyyy-MM-dd"));

        // The image request starts after the text is set. ic_default fills the view while the
        // image loads and if loading fails.
        ImageLoader.getInstance().get(goods.getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvStore, R.drawable.ic_default, R.drawable.ic_default));

        return view;
    }

    @InjectView(R.id.iv_store)
    ImageView mIvStore;

    @InjectView(R.id.tv_store_title)
    TextView mTvStoreTitle;

    @InjectView(R.id.tv_favtime)
    TextView mTvFavtime;

}
