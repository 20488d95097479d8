/*
 * Empty type with no fields or methods, so it holds no data.
 */
package com.veldania.zmall.bean;

public class Body {

}
