/*
 * Holds a list of after-sales records in its own backgoodsrecords field, on top of what
 * StatusMessage carries.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 售后记录
 *
 */
public class BackGoodsRecordsList extends  StatusMessage<List<BackGoodsRecords>> {

	private List<BackGoodsRecords> backgoodsrecords;

	public List<BackGoodsRecords> getBackgoodsrecords() {
		return backgoodsrecords;
	}

	public void setBackgoodsrecords(List<BackGoodsRecords> backgoodsrecords) {
		this.backgoodsrecords = backgoodsrecords;
	}
	

}
