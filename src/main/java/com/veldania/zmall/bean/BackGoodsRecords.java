package com.veldania.zmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单/售后记录: one order with its goods; travels as the "backgoods" extra.
 */
public class BackGoodsRecords implements Serializable {
    //订单id
    private String order_id;
    //订单编号
    private String order_sn;
    //订单金额
    private String total_amount;
    //订单状态 (1 待付款, 2 待发货, 3 待收货, 4 已完成, 12-17 售后)
    private String order_status;
    //创建时间 (毫秒)
    private long create_time;
    //订单商品
    private List<Goods> items;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getOrder_status() {
        return order_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<Goods> getItems() {
        return items;
    }
}
