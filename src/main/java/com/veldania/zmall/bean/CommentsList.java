package com.veldania.zmall.bean;

import java.util.List;

/**
 * 一条评论的回复列表
 */
public class CommentsList extends StatusMessage<List<Comments>> {
}
