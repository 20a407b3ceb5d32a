/*
 * Wraps one activity to do device-level jobs for the game: checking whether a package is
 * installed, starting another app's activity, handing an APK to the installer, placing a call,
 * reading the device id, and reading and writing the clipboard. Every method goes through the
 * activity given to the constructor.
 */
package com.calvemex.gameframe;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.io.File;

public class GameFrame
{
	/**
	 * Set only by the constructor; every method uses it for the package manager, system services
	 * or startActivity.
	 */
	private Activity _ac = null;
	public GameFrame(Activity ac)
	{
		_ac = ac;
	}
	//获取该应用是否安装的方法
	public int checkHasInstallAPK(String packageName)
	{
		try
		{
			// getPackageInfo throws NameNotFoundException for an absent package, so 1 means
			// installed and 0 means not.
			_ac.getPackageManager().getPackageInfo(packageName, 0);
			return 1;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 0;
		}
	}
	//启动相关app
	public void LauchApp(String packageName, String className)
	{
		Intent intent = new Intent();
		intent.setClassName(packageName, className);
		// Starts the target in its own task instead of on this activity's stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_ac.startActivity(intent);
	}
	//安装相关app
	public void InstallAPK(String apkPath)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The package-archive MIME type on a file URI lets the system installer handle this VIEW
		// intent.
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_ac.startActivity(intent);
	}
	//拨打电话
	public void PhoneCall(String phoneNumber)
	{
		// ACTION_CALL places the call at once rather than opening the dialer, which needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		_ac.startActivity(intent);
	}
	//获得手机设备的标识
	public String GetDeviceInfo()
	{
		TelephonyManager tm = (TelephonyManager) _ac.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	public String GetTextFromClipboard()
	{
		ClipboardManager cm = (ClipboardManager) _ac.getSystemService(Context.CLIPBOARD_SERVICE);
		if (!cm.hasPrimaryClip())
		{
			return "";
		}
		// Only the first item of the primary clip is read, and coerceToText turns a non-text item
		// into text; with no clip the result is "" rather than null.
		return cm.getPrimaryClip().getItemAt(0).coerceToText(_ac).toString();
	}
	public void CopyTextToClipboard(String text)
	{
		ClipboardManager cm = (ClipboardManager) _ac.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
