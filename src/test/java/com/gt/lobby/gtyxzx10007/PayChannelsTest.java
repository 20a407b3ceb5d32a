/*
 * Robolectric tests of the UnionPay and WeiXinPay round trips through Launcher. Each request must
 * start the SDK's pay screen for a result, with request code 10 or 0. The test builds that screen
 * from the recorded intent and feeds its result into Launcher.onActivityResult. It then reads the
 * PayResponse JSON that reached Unity.
 */
package com.gt.lobby.gtyxzx10007;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;
import com.weixin.pay.WXPayActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayChannelsTest {
    private Launcher launcher;

    @Before
    public void openLauncher() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** Opens the pay screen that was started, and hands its answer back as Android would. */
    private JSONObject answerOf(Class<? extends Activity> screenClass, Intent started, int requestCode) throws Exception {
        // Creating the screen lets it set its result; its result code and intent then go to the
        // launcher as on a real return.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(screenClass, started).create().get());
        launcher.onActivityResult(requestCode, screen.getResultCode(), screen.getResultIntent());
        return payResponse();
    }

    private static JSONObject payResponse() throws Exception {
        // Parses what follows the prefix in the last Unity line.
        return new JSONObject(UnityLog.last().substring("[GlobalManager] PayResponse ".length()));
    }

    @Test
    public void unionPay() throws Exception {
        launcher.RequestUnionPay("U2001", "201612171234567890", "金币", 6.0f);
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        // orderInfo reaches the SDK unchanged as an intent extra.
        assertEquals("201612171234567890", started.intent.getStringExtra("orderInfo"));

        JSONObject answer = answerOf(PayActivity.class, started.intent, 10);
        // The screen as created answers not paid, yet the request's order id comes back.
        assertEquals(false, answer.getBoolean("ok"));
        assertEquals("U2001", answer.getString("orderid"));
        assertEquals("UnionPay", answer.getString("type"));

        // A pay_result of "success", matched ignoring case, is what gives ok true.
        launcher.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals(true, payResponse().getBoolean("ok"));
    }

    @Test
    public void weiXinPay() throws Exception {
        launcher.RequestWeixinPay("W3001", "金币", 6.0f, "1", "attach", "860000000000001", "0", "official");
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        // The WeiXinPay order reaches the SDK as a Bundle extra named order.
        assertEquals("W3001", started.intent.getBundleExtra("order").getString("orderid"));

        JSONObject answer = answerOf(WXPayActivity.class, started.intent, 0);
        assertEquals(false, answer.getBoolean("ok"));
        assertEquals("W3001", answer.getString("orderid"));
        assertEquals("WeiXinPay", answer.getString("type"));

        // errCode 0 is the only value that gives ok true.
        launcher.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("errCode", 0));
        assertEquals(true, payResponse().getBoolean("ok"));
    }
}
