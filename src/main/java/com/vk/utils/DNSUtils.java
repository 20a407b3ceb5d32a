/*
 * Wraps one shared HttpDns resolver so that callers can map host names to IP addresses. init must
 * run first: until then, every setter does nothing and both lookups return null. Each lookup that
 * succeeds records the host's first address in an in-memory map. When a later lookup for that host
 * comes back null or empty, the recorded address is returned instead. The map lives as long as the
 * singleton, and a completed init clears it.
 */
package com.vk.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DNSUtils {

    private static DNSUtils instance;
    private HttpDnsService httpdns = null;
    private boolean isInit = false;
    /**
     * Holds the last known good address per host. For a list lookup, it is only the first entry of
     * the list.
     */
    private HashMap<String, String> history = new HashMap<String, String>();

    private DNSUtils() {

    }

    public static DNSUtils getInstance() {
        if (instance == null) {
            instance = new DNSUtils();
        }
        return instance;
    }

    public void init(Context context, String accountID, String secretKey) {
        // Only the first call takes effect. Later calls, even with other credentials, leave the
        // existing service and its history unchanged.
        if (!isInit) {
            isInit = true;
            history.clear();
            this.httpdns = HttpDns.getService(context, accountID, secretKey);
            httpdns.setLogEnabled(true);
            httpdns.setCachedIPEnabled(true);
            httpdns.setHTTPSRequestEnabled(true);
            Log.i("DNSUtils", "inited, accountID = " + accountID);
        }
    }

    // 设置预解析域名列表。
    public void setPreResolveHosts(List<String> hosts) {
        // Like every setter below, this is silently ignored before init.
        if (!isInit || httpdns == null) {
            return;
        }
        for (String host: hosts) {
            Log.i("DNSUtils", "PreResolveHosts = " + host);
        }
        // Hands the service a copy as an ArrayList, so later changes to the caller's list are not
        // passed on.
        httpdns.setPreResolveHosts(new ArrayList<>(hosts));
    }

    // 网络切换后是否重新预解析。
    public void setPreResolveAfterNetworkChanged(boolean enable) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setPreResolveAfterNetworkChanged(enable);
    }

    // 是否启用本地缓存IP。
    public void setCachedIPEnabled(boolean enable) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setCachedIPEnabled(enable);
    }

    // 设置鉴权使用的当前时间。
    public void setAuthCurrentTime(long currentTime) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setAuthCurrentTime(currentTime);
    }

    // 是否打印调试日志。
    public void setLogEnabled(boolean shouldPrintLog) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setLogEnabled(shouldPrintLog);
    }

    // 设置超时。
    public void setTimeoutInterval(int timeoutInterval) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setTimeoutInterval(timeoutInterval);
    }

    // 是否允许使用过期IP。
    public void setExpiredIPEnabled(boolean expiredIPEnabled) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setExpiredIPEnabled(expiredIPEnabled);
    }

    // 是否使用HTTPS请求解析。
    public void setHTTPSRequestEnabled(boolean enabled) {
        if (!isInit || httpdns == null) {
            return;
        }
        httpdns.setHTTPSRequestEnabled(enabled);
    }

    // 获取指定域名的IP地址，解析失败时返回历史记录。
    public String getIpByHostAsync(String host) {
        if (!isInit || httpdns == null) {
            return null;
        }
        String result = httpdns.getIpByHostAsync(host);
        // A null result and an empty string both count as failure and fall through to the history
        // lookup.
        if (result != null && result.length() > 0) {
            Log.i("DNSUtils", "Host to ip = " + host + " > " + result);
            history.put(host, result);
            return result;
        }
        if (history.containsKey(host)) {
            result = history.get(host);
            Log.i("DNSUtils", "History Host to ip = " + host + " > " + result);
            return result;
        }
        return null;
    }

    // 获取指定域名的IP地址列表，解析失败时返回历史记录中的IP。
    public String[] getIpsByHostAsync(String host) {
        if (!isInit || httpdns == null) {
            return null;
        }
        String[] results = httpdns.getIpsByHostAsync(host);
        if (results != null && results.length > 0) {
            // Only the first address is remembered, so the fallback below returns a one-element
            // array, not the full earlier list.
            history.put(host, results[0]);
            return results;
        }
        if (history.containsKey(host)) {
            return new String[]{history.get(host)};
        }
        return null;
    }

}
