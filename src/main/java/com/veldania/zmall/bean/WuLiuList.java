/*
 * Wraps a single WuLiu in its wuliulist field, on top of StatusMessage.
 */
package com.veldania.zmall.bean;

/**
 * 物流信息
 *
 */
public class WuLiuList extends  StatusMessage<WuLiu> {

	private WuLiu wuliulist;

	public WuLiu getWuliulist() {
		return wuliulist;
	}

	public void setWuliulist(WuLiu wuliulist) {
		this.wuliulist = wuliulist;
	}


	

	
}
