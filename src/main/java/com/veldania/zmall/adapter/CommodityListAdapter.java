/*
 * Shows a product list in one of two layouts: small mode puts one product on each row, and big
 * mode puts two products side by side. getCount turns the product count into a row count. getView
 * inflates the layout for the current mode, points the shared view fields at it through the
 * matching init method, and then the bind method writes prices, names, promo badges and images
 * into them. Clicks on a big-mode picture open the product page through the two picture listeners.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class CommodityListAdapter extends BaseListAdapter {
    /**
     * Views of the row being bound, reassigned on every getView call; the second set is filled
     * only in big mode.
     */
    ImageView picture1, picture2;
    TextView blackPrice, blackPrice2;
    TextView commentNum, commentNum2;
    TextView price, price2;
    TextView name, name2;
    ImageView promoBadge, promoBadge2;
    /**
     * The mode codes double as products per row, 1 for small and 2 for big, and getCount and the
     * big-mode index math depend on that.
     */
    private final int smallPicType = 1;
    private final int bigPicType = 2;
    int displayMode = smallPicType;

    public CommodityListAdapter(Context context, List<Commodity> items) {
        super(context, items);
    }


    /**
     * 设置显示模式
     *
     * @param type 2表示大图模式，1表示小图模式
     */
    public void setDisplayMode(int type) {
        // This only stores the mode. getCount and getView read it later, so the caller must
        // refresh the list before the change shows.
        displayMode = type;
    }

    @Override
    public int getLayoutId() {
        if (displayMode == bigPicType) {
            return R.layout.activity_commodity_list_item_big_pic;
        } else {
            return R.layout.activity_commodity_list_item_small_pic;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // A fresh layout is inflated for every row so the shared fields point at this row's
        // widgets; binding is skipped when the list is null or empty.
        if (displayMode == bigPicType) {
            convertView = View.inflate(context,R.layout.activity_commodity_list_item_big_pic,null);
            initBigPicViews(convertView);
            if (items != null && items.size() > 0) {
                bindBigPicItem(position, convertView);
            }
        } else if (displayMode == smallPicType) {
            convertView = View.inflate(context,R.layout.activity_commodity_list_item_small_pic,null);
            initSmallPicViews(convertView);
            if (items != null && items.size() > 0) {
                bindSmallPicItem(position);
            }
        }

        return convertView;
    }

    private void bindSmallPicItem(int position) {
        Commodity commodity = (Commodity) items.get(position);
        commentNum.setText(" " + commodity.getComment_num() + "人评论");
        if (commodity.isIn_act()) {
            promoBadge.setVisibility(View.VISIBLE);
        } else {
            promoBadge.setVisibility(View.GONE);
        }

        // Prices print with two decimals, so 12.5 shows as ￥12.50.
        price.setText("￥" + String.format("%.2f", commodity.getGd_price()));


        // The market price is optional; when it is null the struck-through view keeps whatever the
        // layout gave it.
        if (commodity.getMk_price() != null) {
            blackPrice.setText("￥" + String.format("%.2f", commodity.getMk_price()));
        }

        name.setText(commodity.getGd_name());
        // Uses the small image, falling back to the main image when the small URL is null or
        // empty.
        String imgUrl = TextUtils.isEmpty(commodity.getGd_img_small()) ? commodity.getGd_img() : commodity.getGd_img_small();
        ImageLoader.getInstance().get(imgUrl,
                com.android.volley.toolbox.ImageLoader.getImageListener(picture1,
                        R.drawable.ic_default, R.drawable.ic_default));
    }

    private void bindBigPicItem(int position, View v) {
        // In big mode row p starts at product 2p, so row 2 shows products 4 and 5.
        Commodity commodity = (Commodity) items.get(position * displayMode);
        commentNum.setText(" " + commodity.getComment_num() + "人评论");
        if (commodity.isIn_act()) {
            promoBadge.setVisibility(View.VISIBLE);
        } else {
            promoBadge.setVisibility(View.GONE);
        }

        price.setText("￥" + String.format("%.2f", commodity.getGd_price()));

        if (commodity.getMk_price() != null) {
            blackPrice.setText("￥" + String.format("%.2f", commodity.getMk_price()));
        }

        name.setText(commodity.getGd_name() + " ");


        ImageLoader.getInstance().get(commodity.getGd_img_big(),
                com.android.volley.toolbox.ImageLoader.getImageListener(picture1,
                        R.drawable.ic_default, R.drawable.ic_default));
        v.findViewById(R.id.ll_commodity_pic1).setOnClickListener(new CommodityPic1ClickListener(this, commodity));


        // The right slot is filled only when a second product exists: with 5 products, row 2 shows
        // product 4 alone and its right half stays as inflated.
        if (position * displayMode + 1 < items.size()) {
            Commodity commodity2 = (Commodity) items.get(position * displayMode + 1);
            commentNum2.setText(" " + commodity2.getComment_num() + "人评论");

            if (commodity2.isIn_act()) {
                promoBadge2.setVisibility(View.VISIBLE);
            } else {
                promoBadge2.setVisibility(View.GONE);
            }


            price2.setText("￥" + String.format("%.2f", commodity2.getGd_price()));

            if (commodity2.getMk_price() != null) {
                blackPrice2.setText("￥" + String.format("%.2f", commodity2.getMk_price()));
            }

            name2.setText(commodity2.getGd_name() + " ");


            ImageLoader.getInstance().get(commodity2.getGd_img_big(),
                    com.android.volley.toolbox.ImageLoader.getImageListener(picture2,
                            R.drawable.ic_default, R.drawable.ic_default));
            v.findViewById(R.id.ll_commodity_pic2).setOnClickListener(new CommodityPic2ClickListener(this, commodity2));
        }
    }

    private void initSmallPicViews(View v) {
        picture1 = (ImageView) v.findViewById(R.id.iv_commodity);
        promoBadge = (ImageView) v.findViewById(R.id.iv_promo);
        blackPrice = (TextView) v.findViewById(R.id.tv_commodity_price_black);
        // Market prices are drawn struck through by adding the strike flag to the paint flags
        // already set.
        blackPrice.setPaintFlags(blackPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commentNum = (TextView) v.findViewById(R.id.tv_commodity_comment_num);
        price = (TextView) v.findViewById(R.id.tv_commodity_price);
        name = (TextView) v.findViewById(R.id.tv_commodity_name);
    }

    /**
     * Looks up both product slots of the big layout, reusing the first-slot fields that small mode
     * also uses.
     */
    private void initBigPicViews(View v) {
        promoBadge = (ImageView) v.findViewById(R.id.iv_promo);
        picture1 = (ImageView) v.findViewById(R.id.iv_commodity);
        blackPrice = (TextView) v.findViewById(R.id.tv_commodity_price_black);
        blackPrice.setPaintFlags(blackPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commentNum = (TextView) v.findViewById(R.id.tv_commodity_comment_num);
        price = (TextView) v.findViewById(R.id.tv_commodity_price);
        name = (TextView) v.findViewById(R.id.tv_commodity_name);

        picture2 = (ImageView) v.findViewById(R.id.iv_commodity2);
        blackPrice2 = (TextView) v.findViewById(R.id.tv_commodity_price_black2);
        blackPrice2.setPaintFlags(blackPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        promoBadge2 = (ImageView) v.findViewById(R.id.iv_promo2);
        commentNum2 = (TextView) v.findViewById(R.id.tv_commodity_comment_num2);
        price2 = (TextView) v.findViewById(R.id.tv_commodity_price2);
        name2 = (TextView) v.findViewById(R.id.tv_commodity_name2);
    }

    @Override
    public int getCount() {
        // Divides the product count by products per row and rounds up: 5 products give 3 rows in
        // big mode and 5 in small mode, and an empty list gives 0.
        if (items.size() % displayMode == 0) {
            return items.size() / displayMode;
        }else{
            return items.size() / displayMode + 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return displayMode;
    }

    @Override
    public int getItemViewType(int position) {
        // a type is below getViewTypeCount (the mode): 0 in small mode, 1 in big mode
        return displayMode == smallPicType ? 0 : 1;
    }
}
