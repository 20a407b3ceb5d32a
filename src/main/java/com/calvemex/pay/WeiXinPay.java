package com.calvemex.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.weixin.pay.WXPayAssist;

public class WeiXinPay {
	private static final String TAG = "WeiXinPay";
	// The SDK answers through Launcher.onActivityResult (request code 0); the order waits here until then.
	private static String _orderid = "";
	private Activity _ac = null;
	public WeiXinPay(Activity ac) {
		_ac = ac;
	}

	public void reqPay(String orderid, String Name, float Price, String Type, String Attch, String DeviceId, String NeedReal, String Channel) {
		Log.v(TAG, "ReqPay on WeiXinPay~!!!!");
		_orderid = orderid;
		Bundle order = new Bundle();
		order.putString("orderid", orderid);
		order.putString("name", Name);
		order.putFloat("price", Price);
		order.putString("type", Type);
		order.putString("attach", Attch);
		order.putString("deviceid", DeviceId);
		order.putString("needreal", NeedReal);
		order.putString("channel", Channel);
		WXPayAssist.startPay(_ac, order);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// errCode 0 is paid; no data when the pay screen was left without an answer (-2, cancelled).
		int errCode = data == null ? -2 : data.getIntExtra("errCode", -2);
		Log.v(TAG, "errCode = " + errCode);
		PayManagement.PayResponse(_orderid, errCode == 0, "WeiXinPay", String.valueOf(errCode));
	}
}
