/*
 * Routes game pay requests to the AlixPay, UnionPay or WeiXinPay channel objects and reports each
 * result to Unity as one JSON message. init must run first, because each request method uses a
 * channel object that init creates. UnionPay and WeiXinPay report back from their onActivityResult
 * through the four-argument PayResponse.
 */
package com.calvemex.pay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManagement {
	private AlixPay _alixPay = null;
	private UnionPay _unionPay = null;
	private WeiXinPay _weiXinPay = null;

	public void init(Activity ac, Bundle savedInstanceState) {
		_alixPay = new AlixPay(ac);
		_unionPay = new UnionPay(ac);
		_weiXinPay = new WeiXinPay(ac);
	}
	/**
	 * The partner data is stored statically in PartnerConfig, so all PayManagement instances share
	 * it until set is called again.
	 */
	public void SetPartnerInfo(String partner, String seller, String privateKey) {
		PartnerConfig.set(partner, seller, privateKey);
	}
	public void requestAlixPay(String id, String paymount, String subject, float price, String notify_url) {
		ShopItem item = new ShopItem();
		item._id = id;
		item._subject = subject;
		// The paymount string becomes the item's body; the price comes only from the float.
		item._body = paymount;
		item._price = price;
		item._notify_url = notify_url;
		_alixPay.set_item(item);
		_alixPay.reqPay();
	}
	/**
	 * orderInfo is what goes to the pay SDK; orderid is kept for the result JSON.
	 */
	public void requestUnionPay(String orderid, String orderInfo, String ItemName, float price) {
		_unionPay.reqPay(orderid, orderInfo);
	}
	public void requestWeixinPay(String orderid, String Name, float Price, String Type, String Attch, String DeviceId, String NeedReal, String Channel) {
		_weiXinPay.reqPay(orderid, Name, Price, Type, Attch, DeviceId, NeedReal, Channel);
	}
	// Every pay channel's result goes to Unity here.
	public static void PayResponse(String json) {
		Log.v("MoonPay", "PayResponse " + json);
		// Calls method PayResponse on the Unity object named [GlobalManager], with the JSON string
		// as its argument.
		UnityPlayer.UnitySendMessage("[GlobalManager]", "PayResponse", json);
	}
	// The JSON that every pay channel sends to Unity.
	static void PayResponse(String orderid, boolean ok, String type, String result) {
		try {
			JSONObject response = new JSONObject();
			response.put("orderid", orderid);
			response.put("ok", ok);
			response.put("type", type);
			response.put("result", result);
			response.put("msg", "");
			PayResponse(response.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
