/*
 * Base receiver that, on its first onReceive, passes itself once to the application's generated
 * component through onMessageReceived. It then hands over to the push SDK's
 * MessageReceiver.onReceive. The one-time step uses double-checked locking on injected and
 * injectLock.
 */
package com.privivio.privivio.notifications.ali;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.notification.MessageListener;
import b.l0.a.g_2;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class. For more
 * information see com/privivio/privivio/notifications/ali/MyMessageReceiver.
 */
public abstract class Hilt_MyMessageReceiver extends com.alibaba.sdk.android.push.MessageReceiver {
  /**
   * Volatile so that a thread taking the unlocked fast path still sees a true written by another
   * thread inside the lock.
   */
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
            // Throws IllegalArgumentException unless the object that g_2.g returns implements
            // GeneratedComponentManager. In that case injected stays false, so the next receive
            // tries again.
            Application app = g_2.g(context.getApplicationContext());
            if (!(app instanceof GeneratedComponentManager)) {
              throw new IllegalArgumentException(String.format(
                  "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                  app.getClass()));
            }
            ((MessageListener) ((GeneratedComponentManager<?>) app).generatedComponent()).onMessageReceived((com.privivio.privivio.notifications.ali.MyMessageReceiver) this);
          injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
