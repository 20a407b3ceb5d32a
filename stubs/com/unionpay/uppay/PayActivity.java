/*
 * Stand-in for the UnionPay SDK's pay screen (billing): no payment is made here, so it answers
 * "cancel" at once, naming the order it was given.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        answer.putExtra("pay_result", "cancel");
        answer.putExtra("orderInfo", getIntent().getStringExtra("orderInfo"));
        setResult(RESULT_CANCELED, answer);
        finish();
    }
}
