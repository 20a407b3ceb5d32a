package com.calvemex.pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unionpay.UPPayAssistEx;

public class UnionPay {
	private static final String TAG = "UnionPay";
	// The SDK answers through Launcher.onActivityResult (request code 10); the order waits here until then.
	private static String _orderid = "";
	private Activity _ac = null;
	public UnionPay(Activity ac) {
		_ac = ac;
	}

	// orderInfo is the transaction number that the game's server got for this order.
	public void reqPay(String orderid, String orderInfo) {
		Log.v(TAG, "ReqPay on UnionPay~!!!!");
		_orderid = orderid;
		UPPayAssistEx.startPay(_ac, null, null, orderInfo, "00");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No data when the pay screen was left without an answer.
		String result = data == null ? "cancel" : data.getStringExtra("pay_result");
		Log.v(TAG, "pay_result = " + result);
		PayManagement.PayResponse(_orderid, "success".equalsIgnoreCase(result), "UnionPay", result);
	}
}
