package com.veldania.zmall.bean;

/**
 * 退货审核结果: why it was refused and the number to call
 */
public class ShenHeResult extends StatusMessage<ShenHeResult> {
    //拒绝原因
    private String refuse_reason;
    //联系电话
    private String telephone;

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getTelephone() {
        return telephone;
    }
}
