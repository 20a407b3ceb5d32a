/*
 * Builds a signed payment request for one ShopItem, runs it through PayTask on a background thread
 * and reports the outcome to PayManagement. Callers construct it with an Activity, call set_item,
 * then reqPay. reqPay checks the partner and seller settings, signs the order string and appends
 * the sign and sign_type fields. The raw result comes back through mHandler, which extracts the
 * status and, on success, the order number.
 */
package com.calvemex.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.gt.lobby.gtyxzx10007.R;

import java.net.URLEncoder;

@SuppressLint("HandlerLeak")
public class AlixPay {
	private static final String TAG = "AlixPay";
	private Activity _ac = null;
	/**
	 * Must be set through set_item before reqPay; if it is null, reading its fields throws inside
	 * the try and only a toast appears.
	 */
	ShopItem _item = null;
	public AlixPay(Activity ac) {
		_ac = ac;
	}
	public void set_item(ShopItem _item) {
		this._item = _item;
	}

	public void reqPay() {
		Log.v("JvaTest", "ReqPay on AlixPay~!!!!");
		if (!checkInfo())
		{
			BaseHelper.showDialog( _ac, "提示", "缺少partner或者seller，请在src/com/alipay/android/PartnerConfig.java中增加。", R.drawable.infoicon);
			return;
		}	
		
		try {
			String orderInfo = getOrderInfo(_item._id,_item._subject,_item._body,_item._price, _item._notify_url);

			String signType = getSignType();
			String strsign = sign(signType, orderInfo);
			
			Log.v("sign:", strsign);
			// The signature is URL-encoded as UTF-8 before it is quoted and joined as
			// orderInfo&sign="..."&sign_type="RSA".
			strsign = URLEncoder.encode(strsign, "UTF-8");
			final String payInfo = orderInfo + "&sign=\"" + strsign + "\"&"+ getSignType();
			Log.v("orderInfo:", payInfo);
			
			// pay blocks until the payment flow finishes, so it runs on a new thread and hands its
			// result back to mHandler with what = 1 rather than touching the UI itself.
			Runnable payRunnable = new Runnable() {

				@Override
				public void run() {
					PayTask alipay = new PayTask(_ac);
					String result = alipay.pay(payInfo);

					Message msg = new Message();
					msg.what = 1;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};

			new Thread(payRunnable).start();
		} catch (Exception ex) {
			Toast.makeText(_ac, "Failure calling remote service", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Built with the default constructor, so it binds to the Looper of the thread that constructs
	 * AlixPay; that thread needs one, and handleMessage runs there.
	 */
	private Handler mHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			try{
				String strRet = (String) msg.obj;
				Log.e(TAG, strRet);
				switch (msg.what) {
				case 1:{
                    Log.v(TAG, strRet);
                    boolean state = false;
                    try {
                        // Takes the text between "resultStatus={" and "};memo=". For
                        // "resultStatus={9000};memo={}" the start is 0 + 14 = 14 and the end is
                        // 18, giving "9000". If either marker is missing, substring throws and the
                        // catch shows the raw string instead of calling PayResponse.
                        String tradeStatus = "resultStatus={";
                        int iStatusStart = strRet.indexOf("resultStatus=");
                        iStatusStart += tradeStatus.length();
                        int iStatusEnd = strRet.indexOf("};memo=");
                        tradeStatus = strRet.substring(iStatusStart, iStatusEnd);
                        String orderid = "";

                        // Only status 9000 sets state to true and triggers the order-number
                        // lookup; any other status is reported as a failure with an empty order
                        // id.
                        if (tradeStatus.equals("9000")) {
                            state = true;
                            // 从上面的字符串中得到商户订单号
                            String orderIdKey = "out_trade_no=\"";
                            int iSubStart = strRet.indexOf("out_trade_no=\"");
                            iSubStart += orderIdKey.length();
                            int iSubEnd = strRet.indexOf("\"", iSubStart);
                            orderid = orderIdKey;
                            if(iSubStart>=  0 && iSubEnd >= 0)
                                orderid = strRet.substring(iSubStart, iSubEnd);
                            Log.v(TAG, "orderId = " + orderid);
                            // 从上面的字符串中得到总金额
                            String totalFee = "total_fee=\"";
                            // total_fee is extracted the same way but is only logged.
                            iSubStart = strRet.indexOf("total_fee=\"");
                            iSubStart += totalFee.length();
                            iSubEnd = strRet.indexOf("\"", iSubStart);
                            if(iSubStart>= 0 && iSubEnd >= 0)
                                totalFee = strRet.substring(iSubStart, iSubEnd);
                            Log.v(TAG, "totalFee = " + totalFee);
                        }

                        PayManagement.PayResponse(orderid, state, "AlixPay", strRet);

                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseHelper.showDialog( _ac, "提示", strRet, R.drawable.infoicon);
                    }

                    break;
				}
				default:
					break;
				}
				super.handleMessage(msg);
			}catch(Exception e){
				e.printStackTrace();
			}
		};
	};
	String getSignType() {
		return "sign_type=\"RSA\"";
	}
	String sign(String signType, String content) {
		return Rsa.sign(content, PartnerConfig.getPrivate());
	}
	/**
	 * Joins the fields as key="value" pairs separated by &, in a fixed order. total_fee comes from
	 * float-to-string conversion, so a price of 6 becomes "6.0".
	 */
	String getOrderInfo(String id, String subject, String body, float price, String notify_url) {

		String orderInfo = "partner=\"" + PartnerConfig.getPartner() + "\"";

		orderInfo += "&";
		orderInfo += "seller_id=\"" + PartnerConfig.getSeller() +"\"";

		orderInfo += "&";
		orderInfo += "out_trade_no=\"" + id + "\"";

		orderInfo += "&";
		orderInfo += "subject=\"" + subject + "\"";

		orderInfo += "&";
		orderInfo += "body=\"" + body + "\"";

		orderInfo += "&";
		orderInfo += "total_fee=\"" + price + "\"";

		orderInfo += "&";
		orderInfo += "notify_url=\"" + notify_url + "\"";

		// fixed-value fields
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		orderInfo += "&payment_type=\"1\"";

		orderInfo += "&_input_charset=\"utf-8\"";

		return orderInfo;
	}

	/**
	 * Returns false when either value is null or empty; reqPay then shows a dialog and stops
	 * before any order is built.
	 */
	private boolean checkInfo() {
		String partner = PartnerConfig.getPartner();
		String seller = PartnerConfig.getSeller();
		if (partner == null || partner.length() <= 0 || seller == null || seller.length() <= 0)
		{
			return false;
		}
		return true;
	}
}
