// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.CloudPushService.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    String getDeviceId();

    void register(Context context, CommonCallback callback);
}
