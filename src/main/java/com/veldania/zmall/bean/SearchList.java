package com.veldania.zmall.bean;

import java.util.List;

/**
 * 搜索结果: the goods, the filters that fit them, and for flash sales the time left
 */
public class SearchList extends StatusMessage<SearchList> {
    //商品
    private List<Commodity> commodityList;
    //筛选条件
    private List<Filter> filterList;
    //限时抢购剩余时间 (毫秒)
    private long remainderTime;

    public List<Commodity> getCommodityList() {
        return commodityList;
    }

    public List<Filter> getFilterList() {
        return filterList;
    }

    public long getRemainderTime() {
        return remainderTime;
    }
}
