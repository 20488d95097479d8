/*
 * One mall notice parsed from JSON; the publish time is a long in milliseconds, and is_top is 1
 * for a pinned notice.
 */
package com.veldania.zmall.bean;

/**
 * 商城公告
 */
public class Notices {
    //公告ID
    private String notice_id;
    //标题
    private String notice_title;
    //发布时间 (毫秒)
    private long public_time;
    //是否置顶, 1 置顶
    private int is_top;

    public String getNotice_id() {
        return notice_id;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public long getPublic_time() {
        return public_time;
    }

    public int getIs_top() {
        return is_top;
    }
}
