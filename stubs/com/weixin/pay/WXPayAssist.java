/*
 * Stand-in for the WeChat pay SDK, a billing service that is not rebuilt here: it opens its pay screen
 * for result with request code 0, and that screen answers unpaid.
 */
package com.weixin.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXPayAssist {
    public static void startPay(Activity activity, Bundle order) {
        Intent intent = new Intent(activity, WXPayActivity.class);
        intent.putExtra("order", order);
        activity.startActivityForResult(intent, 0);
    }
}
