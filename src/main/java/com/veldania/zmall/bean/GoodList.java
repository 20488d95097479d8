package com.veldania.zmall.bean;

import java.util.List;

/**
 * 商品列表 (收藏的商品, 可退货商品)
 */
public class GoodList extends StatusMessage<List<Goods>> {
}
