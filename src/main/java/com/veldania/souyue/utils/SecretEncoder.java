package com.veldania.souyue.utils;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.util.DeviceInfo2;

public class SecretEncoder {

	public static String encryptDeviceId() {
		return b(DeviceInfo2.getDeviceId2(AppControler.getInstance()));
	}

	public static native String b(String plainText);

}
