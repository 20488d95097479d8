package com.veldania.souyue.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.veldania.zmall.application.AppControler;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSignature {

	public static String getSelfSignatureModulus() {
		PackageManager packageManager = AppControler.getInstance()
				.getPackageManager();
		String modulus = "";
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					AppControler.getInstance().getPackageName(),
					PackageManager.GET_SIGNATURES);
			modulus = parseModulus(packageInfo.signatures[0].toByteArray());
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return modulus;
	}

	/**
	 * get signature info from certificate
	 * 
	 * @param x509Cert
	 *            the x509 certificate as byte[] type
	 * @return String indicating modulus of public key(in fact RSA)
	 */
	public static String parseModulus(byte[] x509Cert) {
		String signature = "";
		String publicKey = null;
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate c = (X509Certificate) cf
					.generateCertificate(new ByteArrayInputStream(x509Cert));
			// e.g. OpenSSLRSAPublicKey{modulus=...}
			publicKey = c.getPublicKey().toString();
			c.getSerialNumber().toString();
			signature = publicKey.substring("OpenSSLRSAPublicKey".length());
			JSONObject jsonObject = new JSONObject(signature);
			signature = jsonObject.getString("modulus");
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			// not JSON: take the text between the first ':' and the line break after it (or the end)
			if (publicKey != null) {
				int begin = signature.indexOf(':') + 1;
				int end = signature.indexOf('\n', begin);
				if (end < 0) {
					end = signature.length();
				}
				signature = signature.substring(begin, end).trim();
			} else {
				signature = "";
			}
		}
		return signature;
	}

}
