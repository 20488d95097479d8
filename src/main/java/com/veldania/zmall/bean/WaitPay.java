/*
 * One unpaid or undelivered order parsed from JSON; it has the same id, number, status, amount and
 * items fields as BackGoodsRecords, but no creation time, and it is not Serializable.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 订单 (待付款 / 待收货) with its goods.
 */
public class WaitPay {
    //订单id
    private String order_id;
    //订单编号
    private String order_sn;
    //订单状态
    private String order_status;
    //订单金额
    private String total_amount;
    //订单商品
    private List<Goods> items;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<Goods> getItems() {
        return items;
    }
}
