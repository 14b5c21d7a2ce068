/*
 * Sets a content object's title and text, each from the data payload when present, otherwise from
 * the notification payload.
 */
package com.privivio.privivio.notifications;

import m.d.a.c.c;

import q.o_2;
import q.v.b.l_2;
import q.v.c.j_2;
import q.v.c.k_2;

public final class NotificationContentInitializer extends k_2 implements l_2 {
    public final String dataTitle;
    public final String notificationTitle;
    public final String dataMessage;
    public final String notificationBody;

    /**
     * Arguments come in the order data title, notification title, data message, notification body,
     * as MessagingService passes them.
     */
    public NotificationContentInitializer(String str, String str2, String str3, String str4) {
        super(1);
        this.dataTitle = str;
        this.notificationTitle = str2;
        this.dataMessage = str3;
        this.notificationBody = str4;
    }

    @Override
    public Object invoke(Object obj) {
        c.c_2 content = (c.c_2) obj;
        j_2.e(content, "$this$content");
        // data payload wins over the notification payload
        String str = this.dataTitle;
        if (str == null) {
            str = this.notificationTitle;
        }
        // Only null triggers the fallback, so an empty data title is kept; with dataTitle null and
        // notificationTitle "Hi", a_4 becomes "Hi".
        content.a_4 = str;
        String str2 = this.dataMessage;
        if (str2 == null) {
            str2 = this.notificationBody;
        }
        content.b_4 = str2;
        return o_2.a;
    }
}
