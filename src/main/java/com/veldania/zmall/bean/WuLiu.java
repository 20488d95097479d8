/*
 * Holds the logistics steps of an order as a list of WuLiuInfo, plus a cancel reason and a cancel
 * status, both kept as Strings.
 */
package com.veldania.zmall.bean;

import java.util.List;

public class WuLiu {

	//物流信息
	private List<WuLiuInfo> order_flow;
	/**
	 * Both cancel fields stay null until they are set.
	 */
	private String cancle_reason;
	private String cancle_status ;

	

	public String getCancle_reason() {
		return cancle_reason;
	}

	public void setCancle_reason(String cancle_reason) {
		this.cancle_reason = cancle_reason;
	}

	public String getCancle_status() {
		return cancle_status;
	}

	public void setCancle_status(String cancle_status) {
		this.cancle_status = cancle_status;
	}

	public List<WuLiuInfo> getOrder_flow() {
		return order_flow;
	}

	public void setOrder_flow(List<WuLiuInfo> order_flow) {
		this.order_flow = order_flow;
	}
	
	
}
