/*
 * Robolectric tests of Launcher's device calls, each checked through a shadow. They cover the
 * vibration pattern, installed-package lookup, and the intents for launching, installing and
 * calling. They also cover device id, MAC address and a clipboard round trip. Each test starts
 * from a freshly set-up Launcher.
 */
package com.gt.lobby.gtyxzx10007;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameFrameTest {
    private Launcher launcher;

    @Before
    public void openLauncher() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @Test
    public void clickShakeVibratesThePattern() {
        launcher.ClickShake();
        Vibrator vibrator = (Vibrator) launcher.getSystemService(Context.VIBRATOR_SERVICE);
        // A vibration pattern starts with a wait, then alternates on and off in ms: 100 off, 10
        // on, 100 off, 1000 on.
        assertArrayEquals(new long[] {100, 10, 100, 1000}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void checkHasInstallAPK() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.other";
        // Registering the package with the shadow package manager is what lets getPackageInfo
        // succeed, giving 1 here and 0 for the unregistered name.
        shadowOf(launcher.getPackageManager()).installPackage(installed);
        assertEquals(1, launcher.CheckHasInstallAPK("com.example.other"));
        assertEquals(0, launcher.CheckHasInstallAPK("com.example.missing"));
    }

    @Test
    public void lauchAppStartsThatActivity() {
        launcher.LauchApp("com.example.other", "com.example.other.Main");
        // The shadow records the started intent without launching anything.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.other", started.getComponent().getPackageName());
        assertEquals("com.example.other.Main", started.getComponent().getClassName());
    }

    @Test
    public void installAPKHandsTheFileToTheInstaller() {
        launcher.InstallAPK("/sdcard/game.apk");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        // Uri.fromFile gives a file: URI of the path.
        assertEquals(Uri.fromFile(new File("/sdcard/game.apk")), started.getData());
    }

    @Test
    public void phoneCallCallsTheNumber() {
        launcher.PhoneCall("10086");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());
    }

    @Test
    public void deviceInfoAndMacAddress() {
        // READ_PHONE_STATE is granted first because getDeviceId needs it; the id itself is set on
        // the shadow TelephonyManager. The MAC address is only checked for being non-null.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) launcher.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("860000000000001");
        assertEquals("860000000000001", launcher.GetDeviceInfo());
        assertNotNull(launcher.GetMACAddress());
    }

    @Test
    public void clipboardKeepsTheCopiedText() {
        launcher.CopyTextToClipboard("房间 8801");
        // Text with a space and non-ASCII characters comes back unchanged through the primary
        // clip.
        assertEquals("房间 8801", launcher.GetTextFromClipboard());
    }
}
