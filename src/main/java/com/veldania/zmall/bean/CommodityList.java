package com.veldania.zmall.bean;

import java.util.List;

/**
 * 店铺的商品列表
 */
public class CommodityList extends StatusMessage<List<Commodity>> {
}
