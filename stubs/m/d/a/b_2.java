// Notify's NotifyCreator under the obfuscated name m.d.a.b_2 (stand-in): c = header, a_4 = meta,
// a(init) = content { ... }, static b(creator, id, mask) = show(): builds a NotificationCompat
// notification on the default channel and posts it; returns its id.
package m.d.a;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import m.d.a.c.c;
import m.d.a.c.d;
import m.d.a.c.e;

public final class b_2 {
    static final String CHANNEL_KEY = "application_notification";
    static final String CHANNEL_NAME = "Application notifications.";
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() % 10000));

    private final a notify;
    public final d c;
    public final e a_4;
    public final c.c_2 content;

    public b_2(a notify) {
        this.notify = notify;
        this.c = new d(notify.a.getApplicationInfo().icon);
        this.a_4 = new e();
        this.content = new c.c_2();
    }

    public b_2 a(Function1 init) {
        init.invoke(content);
        return this;
    }

    /**
     * This stub posts every notification on the one fixed channel above, at default importance and
     * priority, whereas Notify's NotifyCreator can choose another channel and its settings through
     * alerting(key) { ... }.
     */
    public int show(Integer id) {
        Context context = notify.a;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_KEY) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_KEY, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_KEY)
                .setSmallIcon(c.a_4)
                .setContentTitle(content.a_4)
                .setContentText(content.b_4)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content.b_4))
                .setAutoCancel(a_4.b_4)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        if (c.b_4 != 0) {
            builder.setColor(c.b_4);
        }
        if (a_4.a_4 != null) {
            builder.setContentIntent(a_4.a_4);
        }
        int notificationId = id != null ? id : NEXT_ID.incrementAndGet();
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
        return notificationId;
    }

    /** show$default: bit 1 of mask means the id was left out. */
    public static int b(b_2 creator, Integer id, int mask) {
        return creator.show((mask & 1) != 0 ? null : id);
    }
}
