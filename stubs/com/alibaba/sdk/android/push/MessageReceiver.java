// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.MessageReceiver (plain stand-in,
// no push channel): a broadcast carrying a "content" extra is handed to onMessage as a
// CPushMessage (with "messageId" and "title" extras); other broadcasts are ignored.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getStringExtra("content") == null) {
            return;
        }
        onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), intent.getStringExtra("title"), intent.getStringExtra("content")));
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }

    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }
}
