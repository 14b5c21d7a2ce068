/*
 * Sets the app's launcher badge count when run, first by putting the count on a badge
 * notification's extraNotification object through reflection and posting it, and, if any step
 * throws, by sending an APPLICATION_MESSAGE_UPDATE broadcast instead.
 */
package app.notifications;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.common.util.ViewExtensionsKt;

public class BadgeUpdater implements Runnable {
  private final Context context;
  private final int count;

  public BadgeUpdater(Context context, int count) {
    this.context = context;
    this.count = count;
  }

  @Override
  public void run() {
    try {
      Notification notification = ViewExtensionsKt.createBadgeNotification(context, count);

      // Sets the badge count through the notification's hidden extraNotification object
      Field field = notification.getClass().getDeclaredField("extraNotification");
      // Reflection failures, such as a Notification class without this field or method, throw and
      // send control to the broadcast fallback.
      Object extraNotification = field.get(notification);
      Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
      method.invoke(extraNotification, count);

      // The old notification under tag BadgerUtil and id 10 is cancelled first; a count of zero
      // leaves it cleared and a positive count reposts it.
      ViewExtensionsKt.notificationManager.cancel("BadgerUtil", 10);
      if (count > 0) {
        ViewExtensionsKt.notificationManager.notify("BadgerUtil", 10, notification);
      }
    } catch (Exception e) {
      e.printStackTrace();

      // Falls back to the message update broadcast
      Intent intentShortcutBadger = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
      // The component name takes the form package name, slash, launcher activity name.
      intentShortcutBadger.putExtra("android.intent.extra.update_application_component_name", context.getPackageName() + "/" + ViewExtensionsKt.getLauncherActivityName(context));
      // Zero is sent as an empty string to clear the badge; a count of 5 is sent as "5".
      intentShortcutBadger.putExtra("android.intent.extra.update_application_message_text", String.valueOf(count == 0 ? "" : (Object) Integer.valueOf(count)));
      context.sendBroadcast(intentShortcutBadger);
    }
  }
}
