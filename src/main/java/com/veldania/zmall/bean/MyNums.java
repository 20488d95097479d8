/*
 * Holds three order counts for the user (waiting to pay, to be received and to be commented) as
 * longs that read zero until set.
 */
package com.veldania.zmall.bean;

/**
 * 我的订单数量
 *
 */
public class MyNums extends StatusMessage<MyNums>{
	//待付款
	private long waitPay;
	//待收货
	private long waitRecevie;
	//待评价
	private long waitComment;
	
	public long getWaitPay() {
		return waitPay;
	}

	public void setWaitPay(long waitPay) {
		this.waitPay = waitPay;
	}

	public long getWaitRecevie() {
		return waitRecevie;
	}

	public void setWaitRecevie(long waitRecevie) {
		this.waitRecevie = waitRecevie;
	}

	public long getWaitComment() {
		return waitComment;
	}

	public void setWaitComment(long waitComment) {
		this.waitComment = waitComment;
	}
	
	
}
