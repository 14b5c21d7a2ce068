/*
 * Popup activity whose onSysNoticeOpened parses the summary string as an AppNotification, using a
 * Gson taken from a Hilt singleton entry point. Missing fields fall back to empty strings. It then
 * starts InitActivity with the resulting type and targetId serialised under the notification_data
 * extra, and finishes itself. Unlike MyMessageReceiver, it has no login check.
 */
package com.privivio.privivio.notifications.ali;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.notifications.AppNotification;
import app.notifications.NotificationData;

import b.l0.a.g_2;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.privivio.privivio.ui.init.InitActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@Instrumented
public final class PopupPushActivity extends AndroidPopupActivity {
    @InstallIn(SingletonComponent.class)
    @EntryPoint
    public interface GsonProvider {
        Gson getGson();
    }

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extMap, "extMap");
        String openedLog = "onSysNoticeOpened() called with: title = [" + title + "], summary = [" + summary + ']';
        Object[] openedLogArgs = new Object[0];
        Timber.d(openedLog, openedLogArgs);
        AppNotification notification = null;
        try {
            Context applicationContext = getApplicationContext();
            if (applicationContext != null) {
                Application application = g_2.g(applicationContext.getApplicationContext());
                GsonProvider entryPoint = (PopupPushActivity.GsonProvider) g_2.e(application, PopupPushActivity.GsonProvider.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryPoint, "fromApplication(appConte…tyEntryPoint::class.java)");
                Gson gson = entryPoint.getGson();
                Type type = new PopupPayloadTypeToken().getType();
                // The payload is read from summary; title is only logged and extMap is not read.
                notification =
                    (AppNotification) (!(gson instanceof Gson) ? gson.fromJson(summary, type) : GsonInstrumentation.fromJson(gson, summary, type));
            } else {
                // Thrown into the catch below, so a missing application context is handled like a
                // parse failure and every field ends up empty.
                throw new IllegalStateException();
            }
        } catch (IllegalStateException | JsonParseException e) {
            String errorMessage = new StringBuilder("Json parsed error with message = [").append((Object) e.getMessage()).append(']').toString();
            Object[] errorArgs = new Object[0];
            Timber.d(errorMessage, errorArgs);
        }

        // Fills in missing title, message and type and is replaced only by a non-null targetId,
        // the same scheme MyMessageReceiver uses.
        String targetIdOrEmpty = "";
        String dataTitle = notification == null ? null : notification.getTitle();
        if (dataTitle == null) {
            dataTitle = targetIdOrEmpty;
        }
        String message = notification == null ? null : notification.getMessage();
        if (message == null) {
            message = targetIdOrEmpty;
        }
        String type = notification == null ? null : notification.getType();
        if (type == null) {
            type = targetIdOrEmpty;
        }
        String targetId = notification == null ? null : notification.getTargetId();
        if (targetId != null) {
            targetIdOrEmpty = targetId;
        }
        String titleLog = kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: dataTitle = ", dataTitle);
        Object[] titleLogArgs = new Object[0];
        Timber.d(titleLog, titleLogArgs);
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: dataMessage = ", message), new Object[0]);
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: type = ", type), new Object[0]);
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: targetId = ", targetIdOrEmpty), new Object[0]);

        // Title and message are only logged; only type and targetId are passed on to InitActivity.
        NotificationData notificationData = new NotificationData(type, targetIdOrEmpty);

        Intrinsics.checkNotNullParameter(this, "context");
        Intent intent = new Intent(this, InitActivity.class);
        // The current time in milliseconds makes the action differ between launches, and
        // Intent.filterEquals compares actions, so successive launch intents are not equal.
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        // Restricts resolution to the app's own package.
        intent.setPackage("com.privivio.privivio");
        // Serialised with a new default Gson, not the injected one.
        intent.putExtra("notification_data", GsonInstrumentation.toJson(new Gson(), notificationData));
        startActivity(intent);

        // Removes this popup activity once InitActivity has been started.
        finish();
    }
}
