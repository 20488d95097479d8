/*
 * Holds one ordered item: product, SKU and order identifiers, name, image, price, quantity, phone,
 * creation time and sale attributes, typed as a StatusMessage of itself. The price is stored as
 * the raw string and is only formatted when read through getGd_price.
 */
package com.veldania.zmall.bean;

/**
 * 商品
 *
 */
public class Goods extends StatusMessage<Goods> {
	//商品ID
	private String gd_id; 
	//	规格ID
	private String sku_id;
	//商品图片
	private String gd_img; 
	//商品名字
	private String gd_name;
	//售价
	private String gd_price;
	//订单联系电话
	private String telephone;
	//（订单）创建时间
	private long create_time;
	//订单项ID
	private long item_id;
	//订单id
	private long order_id;
	// 下单数量
	private int gd_num;
	//订单编号
	private String order_sn;
	
	/**
	 * Has a getter and setter but is left out of toString.
	 */
	private String saleAttrs;

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}

	public int getGd_num() {
		return gd_num;
	}

	public String getSaleAttrs() {
		return saleAttrs;
	}

	public void setSaleAttrs(String saleAttrs) {
		this.saleAttrs = saleAttrs;
	}

	public void setGd_num(int gd_num) {
		this.gd_num = gd_num;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public long getItem_id() {
		return item_id;
	}

	public void setItem_id(long item_id) {
		this.item_id = item_id;
	}

	public String getSku_id() {
		return sku_id;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
	/**
	 * gd_id is a String here, unlike the int id in Commodity, so the two are not directly
	 * comparable.
	 */
	public String getGd_id() {
		return gd_id;
	}
	public void setGd_id(String gd_id) {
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
	public String getGd_price() {
		// Parses through Float and formats to two decimals in the default locale: null gives 0.00,
		// 12.5 gives 12.50, and 12345678.9 gives 12345679.00 because float keeps about seven
		// digits; a non-numeric string throws NumberFormatException.
		return String.format("%.2f", Float.valueOf(gd_price == null ? "0" : gd_price));
	}
	public void setGd_price(String gd_price) {
		this.gd_price = gd_price;
	}
	@Override
	public String toString() {
		// Prints gd_price as stored, not the formatted value that getGd_price returns.
		return "Goods{" +
				"gd_id='" + gd_id + '\'' +
				", sku_id='" + sku_id + '\'' +
				", gd_img='" + gd_img + '\'' +
				", gd_name='" + gd_name + '\'' +
				", gd_price='" + gd_price + '\'' +
				", telephone='" + telephone + '\'' +
				", create_time=" + create_time +
				", item_id=" + item_id +
				", order_id=" + order_id +
				", gd_num=" + gd_num +
				", order_sn='" + order_sn + '\'' +
				'}';
	}
}
