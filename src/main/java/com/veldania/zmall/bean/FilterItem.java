/*
 * Holds one filter option: an id and name, a low and high price bound, and a selected flag that
 * defaults to false.
 */
package com.veldania.zmall.bean;

public class FilterItem {
	private long attr_val_id;//筛选ID
	private String attr_val_name;//筛选名字
	
	
	private int lowPrice; //最底价格
	private int hightPrice;//最高价格
	
	
	
	
	/**
	 * Int overload of the long setter below; both store into the same long field.
	 */
	public void setAttr_val_id(int attr_val_id) {
		this.attr_val_id = attr_val_id;
	}

	/**
	 * 是否被选中
	 */
	private boolean isSelected;

	public String getAttr_val_name() {
		return attr_val_name;
	}

	public void setAttr_val_name(String attr_val_name) {
		this.attr_val_name = attr_val_name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public FilterItem() {

	}

	/**
	 * The int id widens into the long field; the no-argument constructor leaves it at zero.
	 */
	public FilterItem(int row_id) {
		attr_val_id = row_id;
	}

	public long getAttr_val_id() {
		return attr_val_id;
	}

	public void setAttr_val_id(long attr_val_id) {
		this.attr_val_id = attr_val_id;
	}

	public int getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(int lowPrice) {
		this.lowPrice = lowPrice;
	}

	public int getHightPrice() {
		return hightPrice;
	}

	public void setHightPrice(int hightPrice) {
		this.hightPrice = hightPrice;
	}
	
}
