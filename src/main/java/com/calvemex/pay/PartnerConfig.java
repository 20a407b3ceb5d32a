/*
 * Keeps partner, seller and private key in static fields, so one set call serves every reader;
 * each getter returns null until set runs.
 */
package com.calvemex.pay;

public class PartnerConfig {
	private static String _partner = null;
	private static String _seller = null;
	private static String _private = null;

	public static void set(String partner, String seller, String privateKey) {
		_partner = partner;
		_seller = seller;
		_private = privateKey;
	}
	public static String getPartner() {
		return _partner;
	}
	public static String getSeller() {
		return _seller;
	}
	public static String getPrivate() {
		return _private;
	}
}
