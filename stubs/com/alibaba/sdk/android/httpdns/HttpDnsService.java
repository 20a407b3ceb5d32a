/*
 * Stand-in for Alibaba's HTTP DNS service, whose server is not reachable here. It resolves names with
 * the system resolver (InetAddress) on a background thread and caches what it found. An Async lookup
 * answers what is cached (null while a name is unresolved) and starts a new lookup. An answer is kept
 * as long as the system resolver keeps one (sun.net.inetaddr.ttl seconds, 30 by default); past that it
 * is answered only with expired IPs enabled.
 */
package com.alibaba.sdk.android.httpdns;

import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpDnsService {
    private static final long TTL_MILLIS = Integer.getInteger("sun.net.inetaddr.ttl", 30) * 1000L;

    private final Map<String, String[]> ips = new ConcurrentHashMap<String, String[]>();
    private final Map<String, Long> resolvedAt = new ConcurrentHashMap<String, Long>();
    private boolean logEnabled;
    private boolean expiredIPEnabled;

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setCachedIPEnabled(boolean enabled) {
    }

    public void setHTTPSRequestEnabled(boolean enabled) {
    }

    public void setPreResolveAfterNetworkChanged(boolean enabled) {
    }

    public void setExpiredIPEnabled(boolean enabled) {
        expiredIPEnabled = enabled;
    }

    public void setAuthCurrentTime(long currentTime) {
    }

    public void setTimeoutInterval(int timeout) {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        for (String host : hosts) {
            lookup(host);
        }
    }

    public String getIpByHostAsync(String host) {
        String[] found = getIpsByHostAsync(host);
        return found == null ? null : found[0];
    }

    public String[] getIpsByHostAsync(String host) {
        String[] found = ips.get(host);
        Long at = resolvedAt.get(host);
        lookup(host);
        if (found == null || (!expiredIPEnabled && System.currentTimeMillis() - at > TTL_MILLIS)) {
            return null;
        }
        return found;
    }

    private void lookup(final String host) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    String[] found = new String[addresses.length];
                    for (int i = 0; i < addresses.length; i++) {
                        found[i] = addresses[i].getHostAddress();
                    }
                    resolvedAt.put(host, System.currentTimeMillis());
                    ips.put(host, found);
                } catch (Exception e) {
                    if (logEnabled) {
                        Log.w("HttpDns", "can't resolve " + host + ": " + e);
                    }
                }
            }
        }).start();
    }
}

