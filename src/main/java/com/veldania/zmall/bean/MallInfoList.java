/*
 * Holds one shop's id, name, logo URL and customer service phone number, typed as a StatusMessage
 * of itself; every accessor just reads or writes its field.
 */
package com.veldania.zmall.bean;

public class MallInfoList extends StatusMessage<MallInfoList>{
	//商店ID
	private long mall_id;
	//商店名称
	private String mall_name;
	//商店头像url
	private String mall_logo;
	
	/**
	 * Customer service phone number, kept as a String with no format check.
	 */
	private String customer_service_tel;
	public long getMall_id() {
		return mall_id;
	}
	public void setMall_id(long mall_id) {
		this.mall_id = mall_id;
	}
	public String getMall_name() {
		return mall_name;
	}
	public void setMall_name(String mall_name) {
		this.mall_name = mall_name;
	}
	public String getMall_logo() {
		return mall_logo;
	}
	public void setMall_logo(String mall_logo) {
		this.mall_logo = mall_logo;
	}
	public String getCustomer_service_tel() {
		return customer_service_tel;
	}
	public void setCustomer_service_tel(String customer_service_tel) {
		this.customer_service_tel = customer_service_tel;
	}

}
