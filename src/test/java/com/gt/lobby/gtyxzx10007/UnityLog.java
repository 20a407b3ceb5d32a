/*
 * Reads what reached Unity back from Robolectric's log under the tag Unity, in logged order.
 */
package com.gt.lobby.gtyxzx10007;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What reached the Unity stand-in, as "object method message" lines. */
public final class UnityLog {
    public static List<String> lines() {
        // A new list on each call, so a saved list does not grow with later messages.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static String last() {
        List<String> lines = lines();
        // null when nothing has been logged yet.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }
}
