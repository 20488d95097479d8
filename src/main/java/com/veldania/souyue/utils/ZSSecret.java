/*
 * Loading the native "encrypt" library in the static block ties it to first use of the class.
 * encrypt then sends the text to one of two native encoders: ens when it parses as a JSON object,
 * enjs otherwise.
 */
package com.veldania.souyue.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ZSSecret {

	static {
		try {
			System.loadLibrary("encrypt");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static String encrypt(String dataPre) {
		String result;
		try {
			// Parsing and re-serializing hands ens org.json's compact form, so { "a" : 1 } reaches
			// it as {"a":1}.
			result = ens(new JSONObject(dataPre).toString());
		} catch (JSONException jerr) {
			result = enjs(dataPre);
		}
		return result;
	}

	/**
	 * JSON格式数据加密
	 * @param data format:{"key":"value", ...}
	 */
	public native static String ens(String data);
	
	/**
	 * 非JSON格式数据加密
	 */
	public native static String enjs(String text);

}
