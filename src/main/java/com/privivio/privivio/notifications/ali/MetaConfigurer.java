/*
 * Arity-one Kotlin lambda that builds an activity PendingIntent and stores it in field a_4 of the
 * e object it receives. The PendingIntent wraps the Intent from InitActivity.createIntent,
 * carrying a NotificationData of the captured type and targetId. MyMessageReceiver invokes it
 * directly on creator.a_4.
 */
package com.privivio.privivio.notifications.ali;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import app.notifications.NotificationData;

import com.privivio.privivio.ui.init.InitActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.d.a.c.e;

/**
 * Sets the pending intent that opens the app when the notification is tapped.
 */
public final class MetaConfigurer extends Lambda implements Function1 {
    public final Context context;
    public final String type;
    public final String targetId;

    @Override
    public Object invoke(Object p1) {
        e meta = (e) p1;
        Intrinsics.checkNotNullParameter(meta, "$this$meta");
        PendingIntent intent;
        // The two branches differ only in the flag value, chosen by whether the device runs API
        // level 23 or later; both pass request code 0 and the same kind of Intent.
        if (Build.VERSION.SDK_INT >= 23) {
            intent = PendingIntent.getActivity(this.context, 0, InitActivity.createIntent(this.context, new NotificationData(this.type, this.targetId)), 201326592);
        } else {
            intent = PendingIntent.getActivity(context, 0, InitActivity.createIntent(context, new NotificationData(this.type, this.targetId)), 134217728);
        }

        meta.a_4 = intent;
        return Unit.INSTANCE;
    }

    public MetaConfigurer(Context context, String type, String targetId) {
        super(1);
        this.context = context;
        this.type = type;
        this.targetId = targetId;
    }
}
