/*
 * Stand-in for Alipay's SDK (com.alipay.sdk.app.PayTask), a billing service that is not rebuilt here.
 * Every order answers unpaid (6001, cancelled); only a test's own call to setPaid makes it answer 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public String pay(String orderInfo) {
        return "resultStatus={" + (paid ? "9000" : "6001") + "};memo={" + (paid ? "" : "cancelled")
                + "};result={" + orderInfo + "&success=\"" + paid + "\"}";
    }
}
