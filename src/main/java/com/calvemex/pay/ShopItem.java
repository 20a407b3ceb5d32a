/*
 * Package-private fields of one AlixPay order, filled by PayManagement.requestAlixPay.
 */
package com.calvemex.pay;

public class ShopItem {
	String _id;
	String _subject;
	String _body;
	float _price;
	String _notify_url;
}
