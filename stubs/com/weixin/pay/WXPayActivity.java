/*
 * Stand-in for the WeChat pay SDK's pay screen (billing): no payment is made here, so it answers
 * errCode -2 (cancelled) at once, naming the order it was given.
 */
package com.weixin.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        answer.putExtra("errCode", -2);
        answer.putExtra("order", getIntent().getBundleExtra("order"));
        setResult(RESULT_CANCELED, answer);
        finish();
    }
}
