package com.veldania.zmall.bean;

import java.util.List;

/**
 * 筛选条件列表
 */
public class FilterList extends StatusMessage<List<Filter>> {
}
