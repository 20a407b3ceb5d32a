/*
 * Tests of helpers Unity calls, each read back from Robolectric's log by tag. IPush calls must be
 * logged in order with rising sequence numbers. DNSUtils must resolve in the background and fall
 * back to history after expiry. GVoice must log its init with the activity, and QP2UNITY.WXCALL
 * from another thread must run on the UI thread.
 */
package com.vk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.calvemex.mahjong.task.QP2UNITY;
import com.gt.lobby.gtyxzx10007.Launcher;
import com.vk.push.IPush;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {
    /**
     * Messages logged under the tag, in logged order.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static int sequence(String line) {
        // Takes the last digits after "sequence=": "setAlias sequence=7 alias=x" gives 7. A line
        // without it stays unchanged, and parseInt throws.
        return Integer.parseInt(line.replaceAll(".*sequence=(\\d+).*", "$1"));
    }

    @Test
    public void iPushSequencesGoUp() {
        Context context = RuntimeEnvironment.getApplication();
        IPush.init(context);
        IPush.enableDebug(context, true);
        IPush.setAlias(context, "player8801");
        IPush.deleteAlias(context);
        IPush.addTag(context, "vip");
        IPush.deleteTag(context, "vip");
        List<String> calls = logs("JPush");
        assertEquals(Arrays.asList("init", "setDebugMode true"), calls.subList(0, 2));
        assertTrue(calls.get(2).startsWith("setAlias") && calls.get(2).endsWith("alias=player8801"));
        // deleteAlias gets the next sequence after setAlias, so each call has its own number.
        assertEquals(sequence(calls.get(2)) + 1, sequence(calls.get(3)));
        assertTrue(calls.get(4).startsWith("addTags") && calls.get(4).endsWith("tags=[vip]"));
        assertEquals(sequence(calls.get(4)) + 1, sequence(calls.get(5)));
    }

    @Test
    public void dnsUtilsResolvesAndFallsBackToItsHistory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DNSUtils dns = DNSUtils.getInstance();
        // Before init nothing resolves, so the answer is null.
        assertNull(dns.getIpByHostAsync("localhost"));

        dns.init(context, "first-account", "secret");
        dns.init(context, "second-account", "secret");
        // The second init is ignored: only the first account is logged, with a single inited line.
        assertEquals(Arrays.asList("inited, accountID = first-account"), logs("DNSUtils").subList(0, 1));
        assertEquals(1, logs("DNSUtils").stream().filter(l -> l.startsWith("inited")).count());

        dns.setPreResolveHosts(Arrays.asList("localhost", "no-such-host.invalid"));
        String ip = null;
        // Pre-resolving runs in the background, so this polls every 10 ms for up to about 3 s.
        for (int i = 0; i < 300 && ip == null; i++) {
            Thread.sleep(10);
            ip = dns.getIpByHostAsync("localhost");
        }
        List<String> addresses = new ArrayList<>();
        for (InetAddress address : InetAddress.getAllByName("localhost")) {
            addresses.add(address.getHostAddress());
        }
        // localhost may resolve to IPv4 or IPv6 first, so any of its addresses is accepted.
        assertTrue(ip + " in " + addresses, addresses.contains(ip));
        // A host that fails to resolve gives null.
        assertNull(dns.getIpsByHostAsync("no-such-host.invalid"));

        // Past its TTL (1 s in the tests) the service answers nothing; DNSUtils answers its history.
        Thread.sleep(1500);
        // The answer equals the earlier ip, and the history line records it.
        assertEquals(ip, dns.getIpByHostAsync("localhost"));
        assertTrue(logs("DNSUtils").contains("History Host to ip = localhost > " + ip));
    }

    @Test
    public void gVoiceInitEngine() {
        Activity activity = Robolectric.buildActivity(Launcher.class).setup().get();
        GVoice.initEngine(activity);
        // The init line includes the activity's toString.
        assertEquals(Arrays.asList("init " + activity), logs("GCloudVoice"));
    }

    @Test
    public void wxCallRunsOnTheUnityActivitysUiThread() throws Exception {
        Robolectric.buildActivity(Launcher.class).setup();
        Thread unity = new Thread(() -> QP2UNITY.WXCALL("hello", true));
        unity.start();
        unity.join();
        // After join the call has returned, yet nothing is logged until the main looper runs,
        // which shows the work was posted to the UI thread.
        assertTrue(logs("非静态方法执行了").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hello"), logs("非静态方法执行了"));
    }
}
