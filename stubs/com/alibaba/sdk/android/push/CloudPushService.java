// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.CloudPushService.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();
}
