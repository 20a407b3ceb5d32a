/*
 * Stand-in for Alibaba's HTTP DNS client, whose server is not reachable here: the service resolves
 * names with the system resolver instead (see HttpDnsService).
 */
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    private static HttpDnsService service;

    public static synchronized HttpDnsService getService(Context context, String accountId, String secretKey) {
        if (service == null) {
            service = new HttpDnsService();
        }
        return service;
    }
}
