/*
 * One goods line awaiting a review, read from JSON; its item_id fills the item_id parameter used
 * when submitting.
 */
package com.veldania.zmall.bean;

/**
 * 待评价的商品
 */
public class Comment {
    //订单项ID
    private String item_id;
    //商品名字
    private String gd_name;
    //商品图片
    private String gd_img;

    public String getItem_id() {
        return item_id;
    }

    public String getGd_name() {
        return gd_name;
    }

    public String getGd_img() {
        return gd_img;
    }
}
