/*
 * Joins AppInjector, MessageListener, GsonProvider and three further interfaces for push
 * activities; it declares no members.
 */
package app.core;

import app.notification.MessageListener;

import com.privivio.privivio.notifications.ali.PopupPushActivity;

public abstract class BasePushActivity
        implements AppInjector, MessageListener, PopupPushActivity.GsonProvider, j.a.a.c.c.c.a, j.a.a.c.c.g_2.a,
                j.a.b.a {
}
