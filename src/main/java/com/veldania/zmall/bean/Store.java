/*
 * One shop parsed from JSON, used both in shop lists and as the shop inside StoreInfo; favorite
 * tells whether the current user has saved it.
 */
package com.veldania.zmall.bean;

/**
 * 店铺
 */
public class Store {
    //店铺ID
    private int shop_id;
    //店铺名称
    private String shop_name;
    //店铺宣传语
    private String shop_propaganda;
    //店铺头像url
    private String shop_logo;
    //店铺背景图url
    private String shop_bg_img_url;
    //收藏时间 (毫秒)
    private long creat_time;
    //当前用户是否已收藏
    private boolean favorite;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_propaganda() {
        return shop_propaganda;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_bg_img_url() {
        return shop_bg_img_url;
    }

    /**
     * A millisecond timestamp of when the shop was saved; the field keeps the server's spelling so
     * that JSON binding by field name finds it.
     */
    public long getCreat_time() {
        return creat_time;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
