package com.veldania.zmall.bean;

/**
 * 一种积分: type ("zsb" = Z币) and its count
 */
public class Score {
    private String type;
    private int num;

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
