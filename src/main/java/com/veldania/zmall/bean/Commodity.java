/*
 * Plain data holder for one listed product: id, name, three image URLs, prices, stock, a promotion
 * flag and the comment count, each with a getter and setter and no checks.
 */
package com.veldania.zmall.bean;

import java.math.BigDecimal;

/**
 * Prices mix types: gd_price and act_price are float, which cannot hold a value such as 0.1
 * exactly, while mk_price is a BigDecimal that keeps the exact decimal.
 */
public class Commodity {
	//「商品ID」
	private int gd_id;
	//「商品名称」
	private String gd_name;
	//「商品图片」http://127.0.0.1/…
	private String gd_img;
	private String gd_img_big;
	private String gd_img_small;
	/**
	 * This flag is only stored and returned; nothing here uses it to choose between gd_price,
	 * act_price and mk_price.
	 */
	private boolean in_act;
	//商品售价」float
	private float gd_price;
	//「促销价」促销时有此参数
	private float act_price;
	//非促销时有此参数
	private BigDecimal mk_price;
	//「商品库存」int
	private int stock;
	/**
	 * Kept as a String, so it is neither checked nor used as a number here.
	 */
	private String comment_num;//评价数量
	
	public String getGd_img_big() {
		return gd_img_big;
	}
	public void setGd_img_big(String gd_img_big) {
		this.gd_img_big = gd_img_big;
	}
	public String getGd_img_small() {
		return gd_img_small;
	}
	public void setGd_img_small(String gd_img_small) {
		this.gd_img_small = gd_img_small;
	}
	public boolean isIn_act() {
		return in_act;
	}
	public void setIn_act(boolean in_act) {
		this.in_act = in_act;
	}
	public BigDecimal getMk_price() {
		return mk_price;
	}
	public void setMk_price(BigDecimal mk_price) {
		this.mk_price = mk_price;
	}
	public int getStock() {
		return stock;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
	
	public String getComment_num() {
		return comment_num;
	}
	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}
	public int getGd_id() {
		return gd_id;
	}
	public void setGd_id(int gd_id) {
		this.gd_id = gd_id;
	}
	public String getGd_img() {
		return gd_img;
	}
	public void setGd_img(String gd_img) {
		this.gd_img = gd_img;
	}
	public String getGd_name() {
		return gd_name;
	}
	public void setGd_name(String gd_name) {
		this.gd_name = gd_name;
	}
	public float getGd_price() {
		return gd_price;
	}
	public void setGd_price(float gd_price) {
		this.gd_price = gd_price;
	}
	public float getAct_price() {
		return act_price;
	}
	public void setAct_price(float act_price) {
		this.act_price = act_price;
	}
	
}
