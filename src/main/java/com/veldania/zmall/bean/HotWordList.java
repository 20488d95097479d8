/*
 * Body of the hot-words answer: the class is its own body type, so getBody() returns another
 * HotWordList holding the list and the default word.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 热门搜索词和搜索框的默认词
 */
public class HotWordList extends StatusMessage<HotWordList> {
    //热门搜索词
    private List<String> hotWords;
    //默认搜索词
    private String defaultWords;

    public List<String> getHotWords() {
        return hotWords;
    }

    public String getDefaultWords() {
        return defaultWords;
    }
}
