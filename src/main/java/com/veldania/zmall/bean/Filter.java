package com.veldania.zmall.bean;

import java.util.List;

/**
 * 一组筛选条件 (属性) with its values
 */
public class Filter {
    //属性ID
    private long attr_id;
    //属性名字
    private String attr_name;
    //请求参数名, "price" for the price range
    private String type;
    //是否可多选
    private boolean multiChoice;
    //可选的值
    private List<FilterItem> filterItems;

    public long getAttr_id() {
        return attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getType() {
        return type;
    }

    public boolean isMultiChoice() {
        return multiChoice;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }
}
