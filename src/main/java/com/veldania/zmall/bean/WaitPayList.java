/*
 * Holds a list of unpaid orders in its own waitpay field, alongside StatusMessage's data.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 待付款订单
 *
 */
public class WaitPayList extends  StatusMessage<List<WaitPay>> {

	private List<WaitPay> waitpay;

	public List<WaitPay> getWaitpay() {
		return waitpay;
	}

	public void setWaitpay(List<WaitPay> waitpay) {
		this.waitpay = waitpay;
	}
	

}
