/*
 * Handles push callbacks. For a logged-in user, onMessageReceived reads title, message, type and
 * target id from the data map, and takes the notification payload's title and body as text
 * fallbacks. It then configures a builder with header, content and content-intent initializers and
 * passes it to m.d.a.b_2.b. The content intent opens InitActivity with the type and target id.
 * onNewToken stores each new token in AppPreferences.
 */
package com.privivio.privivio.notifications;

import android.app.PendingIntent;
import android.os.Build;

import app.notifications.NotificationData;
import app.notifications.NotificationField;

import com.google.firebase.messaging.RemoteMessage;
import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.init.InitActivity;

import java.util.Map;

import m.d.a.c.d;
import m.d.a.c.e;

import q.o_2;
import q.v.b.l_2;
import q.v.c.j_2;
import q.v.c.k_2;

import y.a.a;

public final class MessagingService extends Hilt_MessagingService {
    /**
     * Must be set before any callback reads it; the getter below does not return when it is null.
     */
    public AppPreferences appPreferences;

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        // With the field unset, j_2.l is called and then null is thrown, so the getter never
        // returns null.
        j_2.l("appPreferences");
        throw null;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        j_2.e(remoteMessage, "remoteMessage");
        a.c timber = a.d;
        timber.d(j_2.j("onMessageReceived() called with: remoteMessage?.data = ", remoteMessage.getData()), new Object[0]);
        // Messages are dropped here for a logged-out user, after the payload has been logged but
        // before any field is read.
        if (!getAppPreferences().isUserLoggedIn()) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        j_2.d(data, "remoteMessage.data");
        String targetId = "";
        String dataTitle = data.get(NotificationField.TITLE.getKey());
        String dataMessage = data.get(NotificationField.MESSAGE.getKey());
        String type = data.get(NotificationField.TYPE.getKey());
        // Type comes from the TYPE entry, else from TARGET_TYPE, else ""; for example, data
        // holding only a TARGET_TYPE of "x" gives type "x".
        if (type == null && (type = data.get(NotificationField.TARGET_TYPE.getKey())) == null) {
            type = "";
        }
        String dataTargetId = data.get(NotificationField.TARGET_ID.getKey());
        // A missing target id leaves "", so NotificationData never receives null for it.
        if (dataTargetId != null) {
            targetId = dataTargetId;
        }
        timber.d(j_2.j("onMessageReceived() called with: remoteMessage.data type = ", type), new Object[0]);
        timber.d(j_2.j("onMessageReceived() called with: remoteMessage.data targetId = ", targetId), new Object[0]);
        timber.d("onMessageReceived() called with appLifecycleState = [" + getAppPreferences().getAppLifecycleState() + ']', new Object[0]);
        // Either value is null when the message carries no notification payload; they are used
        // only where the data map lacks a value.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String notificationBody = null;
        String title = notification == null ? null : notification.getTitle();
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        if (notification2 != null) {
            notificationBody = notification2.getBody();
        }
        m.d.a.a.a_2 companion = m.d.a.a.b;
        j_2.f(this, "context");
        m.d.a.b_2 builder = new m.d.a.b_2(new m.d.a.a(this));
        NotificationHeaderInitializer notificationHeaderInitializer = new NotificationHeaderInitializer();
        j_2.f(notificationHeaderInitializer, "init");
        notificationHeaderInitializer.invoke(builder.c);
        builder.a(new NotificationContentInitializer(dataTitle, title, dataMessage, notificationBody));
        ContentIntentInitializer contentIntentInitializer = new ContentIntentInitializer(type, targetId);
        j_2.f(contentIntentInitializer, "init");
        contentIntentInitializer.invoke(builder.a_4);
        m.d.a.b_2.b(builder, null, 1);
    }

    @Override
    public void onNewToken(String token) {
        j_2.e(token, "token");
        a.d.d("onNewToken() called", new Object[0]);
        // Each new token overwrites the stored one, even for a logged-out user.
        getAppPreferences().setToken(token);
    }

    /**
     * Sets the header's a_4 to the ic_notification drawable and b_4 to the result of h.i.c.a.b for
     * the grey colour resource, resolved against this service.
     */
    public final class NotificationHeaderInitializer extends k_2 implements l_2 {

        public NotificationHeaderInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            d header = (d) obj;
            j_2.e(header, "$this$header");
            header.a_4 = R.drawable.ic_notification;
            header.b_4 = h.i.c.a.b(MessagingService.this, R.color.material_color_grey_500);
            return o_2.a;
        }
    }

    public final class ContentIntentInitializer extends k_2 implements l_2 {
        public final String type;
        public final String targetId;

        public ContentIntentInitializer(String type, String targetId) {
            super(1);
            this.type = type;
            this.targetId = targetId;
        }

        /**
         * Builds a PendingIntent for InitActivity carrying NotificationData(type, targetId) with
         * request code 0; only the flags differ, 201326592 on SDK 23 and above and 134217728
         * below.
         */
        @Override
        public Object invoke(Object obj) {
            e meta = (e) obj;
            j_2.e(meta, "$this$meta");
            PendingIntent activity;
            if (Build.VERSION.SDK_INT >= 23) {
                MessagingService messagingService = MessagingService.this;
                activity = PendingIntent.getActivity(messagingService, 0, InitActivity.createIntent(messagingService, new NotificationData(this.type, this.targetId)), 201326592);
            } else {
                MessagingService messagingService2 = MessagingService.this;
                activity = PendingIntent.getActivity(messagingService2, 0, InitActivity.createIntent(messagingService2, new NotificationData(this.type, this.targetId)), 134217728);
            }
            meta.a_4 = activity;
            return o_2.a;
        }
    }
}
