package com.veldania.zmall.bean;

import java.util.List;

/**
 * 帮助中心: as an answer its body is the list of articles, each a HelpList with id and title
 */
public class HelpList extends StatusMessage<List<HelpList>> {
    //文章ID
    private long id;
    //标题
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
