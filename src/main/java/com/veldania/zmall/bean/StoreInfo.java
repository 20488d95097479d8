/*
 * Shop-detail answer whose body is its own type: getBody() yields a StoreInfo carrying the shop
 * and its goods.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 店铺详情: the shop and its goods
 */
public class StoreInfo extends StatusMessage<StoreInfo> {
    private Store shop;
    private List<Goods> goods;

    public Store getShop() {
        return shop;
    }

    public List<Goods> getGoods() {
        return goods;
    }
}
