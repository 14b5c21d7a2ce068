/*
 * Push message receiver whose onMessage, for a logged-in user, parses the message content as an
 * AppNotification with the injected Gson and replaces missing fields with empty strings. It then
 * feeds title and message to ContentConfigurer and type and targetId to MetaConfigurer. Those two,
 * together with HeaderConfigurer, are applied to parts of a b_2 object before b_2.b is called.
 * onMessage throws if appPreferences or gson is still null when it runs. The other callbacks only
 * check their arguments, and onNotification also logs.
 */
package com.privivio.privivio.notifications.ali;

import android.content.Context;

import app.notifications.AppNotification;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

import javax.inject.Inject;

import m.d.a.a;
import m.d.a.b_2;

import timber.log.Timber;

@AndroidEntryPoint
@Instrumented
public final class MyMessageReceiver extends Hilt_MyMessageReceiver {
    /**
     * Public and non-final so that Hilt field injection can assign it; it stays null until then.
     */
    @Inject
    public AppPreferences appPreferences;

    @Inject
    public Gson gson;

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cPushMessage, "cPushMessage");
        // The raw content goes to Timber before the login check, so it is logged even for
        // logged-out users.
        String contentLog = kotlin.jvm.internal.Intrinsics.stringPlus("onMessage = ", cPushMessage.getContent());
        Object[] contentLogArgs = new Object[0];
        Timber.d(contentLog, contentLogArgs);
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            // For a logged-out user the method returns here without parsing or building anything.
            if (appPreferences.isUserLoggedIn()) {
                AppNotification notification = null;
                // After a parse failure, notification stays null and every field below falls back to
                // empty.
                try {
                    Gson gson = this.gson;
                    if (gson != null) {
                        // The content is parsed as an AppNotification through the
                        // GsonInstrumentation wrapper, with PayloadTypeToken supplying the target
                        // type.
                        notification = (AppNotification) GsonInstrumentation.fromJson(gson, cPushMessage.getContent(), new PayloadTypeToken().getType());
                    } else {
                        // Reached only if gson was never injected.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gson");
                        throw null;
                    }
                } catch (IllegalStateException | JsonParseException e) {
                    String errorMessage = new StringBuilder("Json parsed error with message = [").append((Object) e.getMessage()).append(']').toString();
                    Object[] errorArgs = new Object[0];
                    Timber.d(errorMessage, errorArgs);
                }
                // This string also serves as the empty fallback for title, message and type, and
                // it is overwritten only by a non-null targetId. For example, a parsed object with
                // a title and no other fields keeps that title, while message, type and targetId
                // all end up empty.
                String targetIdOrEmpty = "";
                String title = notification == null ? null : notification.getTitle();
                if (title == null) {
                    title = targetIdOrEmpty;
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
                // Each value is logged after its fallback is applied, so an empty logged value
                // means the field was missing or parsing failed.
                String titleLog = kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: dataTitle = ", title);
                Object[] titleLogArgs = new Object[0];
                Timber.d(titleLog, titleLogArgs);
                Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: dataMessage = ", message), new Object[0]);
                Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: type = ", type), new Object[0]);
                Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("onMessage called with: targetId = ", targetIdOrEmpty), new Object[0]);
                // HeaderConfigurer and MetaConfigurer are invoked directly on fields c and a_4 of
                // creator, while ContentConfigurer is handed to creator.a. b_2.b runs last, after
                // all three.
                b_2 creator = new b_2(new a(context));
                HeaderConfigurer.INSTANCE.invoke(creator.c);
                creator.a(new ContentConfigurer(title, message));
                new MetaConfigurer(context, type, targetIdOrEmpty).invoke(creator.a_4);
                b_2.b(creator, null, 1);
                return;
            }
            return;
        }
        // Reached only when appPreferences was never set; the call throws, so the message is never
        // parsed.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only checks its arguments: any null argument throws, and nothing else is done with an
        // in-app notification.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openActivity, "openActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openUrl, "openUrl");
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // Logs only title and summary; extraMap is checked for null but not used.
        Timber.d("onNotification title = " + title + ", summary = " + summary + ' ', new Object[0]);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Like the other empty callbacks, this only rejects null arguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraMap, "extraMap");
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraMap, "extraMap");
    }
}
