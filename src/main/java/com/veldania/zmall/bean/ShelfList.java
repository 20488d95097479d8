package com.veldania.zmall.bean;

import java.util.List;

/**
 * 货架 (分类) 列表
 */
public class ShelfList extends StatusMessage<List<Shelf>> {
}
