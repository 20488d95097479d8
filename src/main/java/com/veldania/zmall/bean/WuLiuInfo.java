/*
 * One entry of a logistics or after-sale timeline: when it happened in milliseconds, what
 * happened, and who did it.
 */
package com.veldania.zmall.bean;

/**
 * 物流/售后进度的一条记录
 */
public class WuLiuInfo {
    //时间 (毫秒)
    private long create_time;
    //说明
    private String remark;
    //操作人
    private String username;

    public long getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }
}
