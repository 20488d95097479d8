/*
 * One review or reply, parsed from JSON and Serializable so it can be put into a bundle; every
 * field is read only through its getter.
 */
package com.veldania.zmall.bean;

import java.io.Serializable;

/**
 * 一条商品评论 (或回复); travels as the "comments" extra.
 */
public class Comments implements Serializable {
    //评论ID
    private String comment_id;
    //用户名
    private String username;
    //评论内容
    private String content;
    //规格信息
    private String sku_info;
    //评论时间 (毫秒)
    private String create_time;
    //评分 "1".."5"
    private String score;
    //回复数量
    private int reply_num;

    public String getComment_id() {
        return comment_id;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getSku_info() {
        return sku_info;
    }

    /**
     * The time arrives as a string of milliseconds, so it has to be parsed before formatting,
     * unlike the long times in other beans.
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * Also a string, so it must be converted to a number before it is used as a rating.
     */
    public String getScore() {
        return score;
    }

    public int getReply_num() {
        return reply_num;
    }
}
