package com.veldania.zmall.bean;

import java.util.List;

/**
 * 商城公告列表
 */
public class NoticesList extends StatusMessage<List<Notices>> {
}
