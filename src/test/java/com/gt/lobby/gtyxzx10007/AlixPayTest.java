/*
 * Robolectric tests of the AlixPay path through Launcher: a pay that PayTask reports unpaid and
 * then paid, a missing partner, a failing key, and that Rsa.sign output verifies. setUp builds a
 * Launcher and a fresh 1024-bit RSA pair. The private half is written as Base64 of its PKCS#8
 * encoding, the form Rsa.sign decodes.
 */
package com.gt.lobby.gtyxzx10007;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.calvemex.pay.Rsa;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlixPayTest {
    private Launcher launcher;
    private KeyPair keys;
    private String privateKey;

    @Before
    public void setUp() throws Exception {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        privateKey = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
    }

    @After
    public void unpaid() {
        // setPaid is a static switch, so without this reset a paid state would carry into later
        // tests.
        PayTask.setPaid(false);
    }

    /** Pays; the pay runs on its own thread and answers on the main looper. */
    private JSONObject pay(String id) throws Exception {
        // Counting lines first keeps an older PayResponse from being taken as this pay's answer.
        int before = UnityLog.lines().size();
        launcher.RequestAlixPay(id, "60", "金币", 6.0f, "http://localhost/notify");
        // The pay answers from another thread via the main looper, so this idles the looper and
        // sleeps 10 ms, up to 200 rounds, until a new PayResponse line shows up.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String last = UnityLog.last();
            if (UnityLog.lines().size() > before && last.startsWith("[GlobalManager] PayResponse ")) {
                // The JSON is whatever follows the "[GlobalManager] PayResponse " prefix.
                return new JSONObject(last.substring("[GlobalManager] PayResponse ".length()));
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no PayResponse reached Unity");
    }

    @Test
    public void unpaidThenPaid() throws Exception {
        launcher.SetAliPayInfo("2088000000000001", "seller@example.com", privateKey);
        JSONObject answer = pay("A1001");
        assertEquals(false, answer.getBoolean("ok"));
        assertEquals("AlixPay", answer.getString("type"));
        // An unpaid answer comes back with an empty orderid, unlike the paid answer below.
        assertEquals("", answer.getString("orderid"));

        PayTask.setPaid(true);
        answer = pay("A1002");
        assertEquals(true, answer.getBoolean("ok"));
        assertEquals("A1002", answer.getString("orderid"));
        // result holds the signed order string with a quoted sign field appended.
        assertTrue(answer.getString("result").contains("&sign=\""));
    }

    @Test
    public void noPartnerShowsTheDialog() {
        // With an empty partner, the request shows a dialog titled 提示 with an icon instead of
        // paying.
        launcher.SetAliPayInfo("", "", privateKey);
        launcher.RequestAlixPay("A1003", "60", "金币", 6.0f, "http://localhost/notify");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
    }

    @Test
    public void keyThatCantSignShowsTheToast() {
        // This key makes the request end in a toast with the text below instead of a pay.
        launcher.SetAliPayInfo("2088000000000001", "seller@example.com", "bm90IGEga2V5");
        launcher.RequestAlixPay("A1004", "60", "金币", 6.0f, "http://localhost/notify");
        assertEquals("Failure calling remote service", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rsaSignVerifiesWithThePublicKey() throws Exception {
        // Checks with the public half over the same UTF-8 bytes. java.util.Base64's basic decoder
        // rejects line breaks, which Rsa.sign's NO_WRAP output leaves out.
        String content = "partner=\"2088000000000001\"&subject=\"金币\"";
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(content.getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(Rsa.sign(content, privateKey))));
    }
}
