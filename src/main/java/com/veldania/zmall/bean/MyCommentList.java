/*
 * Holds the user's comments together with counts of good, middle and poor ratings and a total,
 * typed as a StatusMessage of itself.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 我的评论
 *
 */

public class MyCommentList extends StatusMessage<MyCommentList>{
    /**
     * Stays null until setComments is called.
     */
    private List<Comments> comments;//我的评论
    private int good_num;//好评数量
    private int middle_num;//中评数量
    private int poor_num;//差评数量
    /**
     * Stored as given; nothing here sums the three rating counts or uses comments.size(), so it
     * can differ from both.
     */
    private int total_num;//评论总数

    public List<Comments> getComments() {
        return comments;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getMiddle_num() {
        return middle_num;
    }

    public void setMiddle_num(int middle_num) {
        this.middle_num = middle_num;
    }

    public int getPoor_num() {
        return poor_num;
    }

    public void setPoor_num(int poor_num) {
        this.poor_num = poor_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
