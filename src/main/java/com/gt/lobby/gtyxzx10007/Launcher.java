/*
 * Unity activity that exposes device, clipboard, payment and room-link helpers, most of them
 * delegating to the GameFrame and PayManagement built in onCreate, so those calls need onCreate to
 * have run first. ACTION_VIEW intents carry a RoomId query parameter, which onCreate, onNewIntent
 * and onResume copy into the static RoomId. GetRoomId returns that value and ResetRoomId clears
 * it. onActivityResult routes payment results by request code.
 */
package com.gt.lobby.gtyxzx10007;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.gt.lobby.gtyxzx10007.wxapi.WXEntryActivity;
import com.calvemex.gameframe.GameFrame;
import com.calvemex.mahjong.task.QP2UNITY;
import com.calvemex.pay.PayManagement;
import com.calvemex.pay.UnionPay;
import com.calvemex.pay.WeiXinPay;
import net.torsazo.street_food_maker.UnityPlayerActivity;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Launcher extends UnityPlayerActivity
{


	private GameFrame gameFrame;
	private QP2UNITY qpwx2UNITY;
	/**
	 * Static, so it outlives any one activity instance; an empty string means no link was
	 * received. getQueryParameter returns null when the link has no RoomId, so callers may also
	 * see null.
	 */
	public static String RoomId = "";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		payManagement = new PayManagement();
		payManagement.init(this,savedInstanceState);
		// This cast fails unless QP2UNITY is the app's Application class; WeiXin uses the
		// reference.
		qpwx2UNITY = (QP2UNITY) getApplication();
		gameFrame = new GameFrame(this);
		Intent intent = this.getIntent();
		String action = intent.getAction();
		 if (Intent.ACTION_VIEW.equals(action)) {
			 Uri uri = intent.getData();
			 if (uri!= null)
			 {
				 RoomId = uri.getQueryParameter("RoomId");
				 Log.e("---------从浏览器传过来的参数：","-----RoomId:" + RoomId);
			 }
		 }
	}
	/**
	 * 震动
	 */
	private Vibrator mVibrator;
	public void ClickShake()
	{
		mVibrator = (Vibrator)getApplication().getSystemService(Service.VIBRATOR_SERVICE);
		// Durations in milliseconds: wait 100, vibrate 10, pause 100, vibrate 1000. Repeat index
		// -1 plays the pattern once.
		mVibrator.vibrate(new long[]{100,10,100,1000},-1);
	}
	//获取该应用是否安装的方法
	public int CheckHasInstallAPK(String packname)
	{
		return gameFrame.checkHasInstallAPK(packname);
	}
	//启动相关app
	public void LauchApp(String packName, String className)
	{
		gameFrame.LauchApp(packName, className);
	}

	//安装相关app
	public void InstallAPK(String apkPath)
	{
		gameFrame.InstallAPK(apkPath);
	}

	//拨打电话
	public void PhoneCall(String phoneNumber)
	{
		gameFrame.PhoneCall(phoneNumber);
	}
	//获得手机设备的标识
	public String GetDeviceInfo()
	{
		return gameFrame.GetDeviceInfo();
	}
	/**
	 * Returns the wlan0 hardware address as uppercase hex pairs joined by colons, so bytes 0x0A
	 * and 0xFF give "0A:FF". Returns "macBytesISnull" when that interface reports no address, and
	 * an empty string when no wlan0 interface exists.
	 */
	public String GetMACAddress()
	{
		String mac = "";
		try
		{
			List<NetworkInterface> interfaces = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : interfaces)
			{
				if (nif.getName().equalsIgnoreCase("wlan0"))
				{
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null)
					{
						return "macBytesISnull";
					}
					StringBuilder macText = new StringBuilder();
					for (byte b : macBytes)
					{
						// %02X pads each byte to two hex digits and prints negative bytes
						// unsigned; the trailing colon is trimmed below.
						macText.append(String.format("%02X:", b));
					}
					if (macText.length() > 0)
					{
						macText.deleteCharAt(macText.length() - 1);
					}

					return macText.toString();
				}
			}
		}
		catch (Exception e)
		{
			// 取不到MAC时退回设备ID，失败则返回空串
			try
			{
				TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
				mac = tm.getDeviceId();
			}
			catch (Exception ignored)
			{
			}

		}
		// Reached only when no wlan0 interface was found or enumeration threw; mac is then empty
		// or the device ID, which may be null.
		return mac;
	}

	//---------------------------------------------------------------------------------------------
	//-------------------------------以下为支付相关接口



	private PayManagement payManagement;
	//收集到支付需要的智付信息
	public void SetAliPayInfo(String sPartner,String sSeller,String sPrivate)
	{
		Log.v("MoonPay", "Call SetAliPayInfo On MainActivity~!!!");
		payManagement.SetPartnerInfo(sPartner,sSeller,sPrivate);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("MoonPay", "onActivityResult requestCode:"+requestCode + " resultCode:"+resultCode);
		// Request codes other than 0 and 10 pass through without handling.
		switch(requestCode)
		{
			case 0: //微信支付
				WeiXinPay.onActivityResult(requestCode, resultCode, data);
			break;
			case 10: //银联卡支付
				UnionPay.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}
	//玩家向服务器申请支付宝订单号
	public void RequestAlixPay(String id,String paymount,String subject,float price,String notify_url)
	{
		Log.v("MoonPay", "Call RequestAlixPay On MainActivity~!!!");
		Log.v("MoonPay", id + " " +paymount + " " + subject + " " + notify_url);
		payManagement.requestAlixPay(id, paymount, subject, price, notify_url);
	}

	public void RequestUnionPay(String orderid,String orderInfo,String ItemName,float price)
	{
		Log.v("MoonPay", "Call RequestUnionPay On MainActivity~!!!");
		Log.v("MoonPay", orderid + " " +orderInfo + " " + ItemName);

		payManagement.requestUnionPay(orderid,orderInfo,ItemName,price);
	}
	public void RequestWeixinPay(String orderid,String Name,float Price,String Type,String Attch,String DeviceId,String NeedReal,String Channel)
	{
		Log.v("MoonPay", "Call RequestWeixinPay On MainActivity~!!!");
		Log.v("MoonPay", orderid + " " +Name + " " + Type + " " + Attch + " " + DeviceId);

		payManagement.requestWeixinPay(orderid, Name, Price, Type, Attch, DeviceId, NeedReal, Channel);
	}
	public void WeiXin(String Msg)
	{

		Log.i("-------打开微信-------", Msg);
		// Sets the shared Application flag that getIfClickDown reports.
		qpwx2UNITY.ClickButton(true);
		Intent intent = new Intent(this,WXEntryActivity.class);
		intent.putExtra("Msg",Msg);
		startActivity(intent);
	}
	public String GetRoomId()
	{
		Log.e("------------java","RoomId:"+RoomId);
		return RoomId;
	}

	public void ResetRoomId()
	{
		RoomId = "";
		// Clearing the intent data stops the next onResume from parsing the same link again and
		// restoring the old RoomId.
		getIntent().setData(null);
	}
	//=========================================================================================
	public String GetTextFromClipboard()
	{
		return gameFrame.GetTextFromClipboard();
	}
	public void CopyTextToClipboard(String strText)
	{
		gameFrame.CopyTextToClipboard(strText);
	}



	//=========================================================================================
	public void onPause(){
		Log.e("RoomId","onPause");

		super.onPause();
	}


	public void onResume(){
		Log.e("RoomId","onResume");
		// Re-reads the current intent before super.onResume, so RoomId is up to date whenever the
		// activity returns to the foreground.
		callURIIntent(getIntent());
		super.onResume();
		Log.e("------------onResume", "RoomId:" + RoomId);
	}

	public void onNewIntent(Intent intent) {
		Log.e("RoomId","onNewIntent");
		// setIntent comes first so that later onResume calls and ResetRoomId act on this new link,
		// not the launching intent.
		setIntent(intent);
		callURIIntent(intent);

		super.onNewIntent(intent);
	}
	/**
	 * Only ACTION_VIEW intents that carry data overwrite RoomId; other intents leave it unchanged.
	 */
	private void callURIIntent(Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_VIEW.equals(action)) {
			 Uri uri = intent.getData();
			  if (uri == null) {
				  Log.e("---------uri.nilA","-----");
			  }
			  else
			  {
				 RoomId = uri.getQueryParameter("RoomId");
				 Log.e("---------从浏览器传过来的参数2：","-----RoomId:" + RoomId);
			  }
		} else {
			Log.e("---------uri.nilB","-----");
		}
	}

}
