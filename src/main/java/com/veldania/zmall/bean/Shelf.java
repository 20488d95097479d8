/*
 * Holds one shelf's id, parent shelf id, name and icon; parent_id holds another shelf's shelf_id
 * so shelves can nest, and the accessors do no checks.
 */
package com.veldania.zmall.bean;

public class Shelf {
	//「架id」
	private int shelf_id;
	//「父」架id
	private int parent_id;
	//「架名」
	private String shelf_name;
	//「架图标」
	private String shelf_img;
	
	
	public int getShelf_id() {
		return shelf_id;
	}
	public void setShelf_id(int shelf_id) {
		this.shelf_id = shelf_id;
	}
	public int getParent_id() {
		return parent_id;
	}
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	public String getShelf_name() {
		return shelf_name;
	}
	public void setShelf_name(String shelf_name) {
		this.shelf_name = shelf_name;
	}
	public String getShelf_img() {
		return shelf_img;
	}
	public void setShelf_img(String shelf_img) {
		this.shelf_img = shelf_img;
	}
	
	
}
