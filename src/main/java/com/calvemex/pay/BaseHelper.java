/*
 * Shows an alert with the given icon, title and text, and a single button whose null listener only
 * closes it.
 */
package com.calvemex.pay;

import android.app.Activity;
import android.app.AlertDialog;

public class BaseHelper {
	public static void showDialog(Activity context, String strTitle, String strText, int icon) {
		new AlertDialog.Builder(context)
				.setIcon(icon)
				.setTitle(strTitle)
				.setMessage(strText)
				.setPositiveButton("确定", null)
				.show();
	}
}
