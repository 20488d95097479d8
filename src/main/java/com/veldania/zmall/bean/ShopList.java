package com.veldania.zmall.bean;

import java.util.List;

/**
 * 店铺列表 (收藏的店铺, 店铺列表)
 */
public class ShopList extends StatusMessage<List<Store>> {
}
