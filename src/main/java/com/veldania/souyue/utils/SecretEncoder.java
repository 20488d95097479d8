/*
 * Passes the device ID that DeviceInfo returns for the application through the native method b and
 * returns what b produces.
 */
package com.veldania.souyue.utils;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.util.DeviceInfo;

public class SecretEncoder {

	public static String encryptDeviceId() {
		return b(DeviceInfo.getDeviceId(AppControler.getInstance()));
	}

	public static native String b(String plainText);

}
