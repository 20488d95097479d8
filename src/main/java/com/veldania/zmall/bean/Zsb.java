package com.veldania.zmall.bean;

import java.util.List;

/**
 * 用户积分 (Z币等), one entry per type
 */
public class Zsb extends StatusMessage<Zsb> {
    private List<Score> score;

    public List<Score> getScore() {
        return score;
    }
}
