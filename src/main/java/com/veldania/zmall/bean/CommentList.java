package com.veldania.zmall.bean;

import java.util.List;

/**
 * 待评价商品列表
 */
public class CommentList extends StatusMessage<List<Comment>> {
}
