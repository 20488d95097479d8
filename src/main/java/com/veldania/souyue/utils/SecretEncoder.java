package com.veldania.souyue.utils;

import com.veldania.zmall.utils.DeviceInfo;

public class SecretEncoder {

	public static String encryptDeviceId() {
		return b(DeviceInfo.getDeviceId());
	}

	public static native String b(String plainText);

}
