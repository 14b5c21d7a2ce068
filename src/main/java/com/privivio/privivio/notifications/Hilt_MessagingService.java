/*
 * Base class for MessagingService. On the first onCreate it casts the object from k() to
 * MessageHandler and injects this service, before the superclass's onCreate runs.
 */
package com.privivio.privivio.notifications;

import app.notifications.MessageHandler;

import com.google.firebase.messaging.FirebaseMessagingService;

import j.a.a.c.c.g_2;
import j.a.b.b_2;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements b_2 {
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object k() {
        // Double-checked locking over the volatile field means at most one g_2 is built from this
        // service, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((MessageHandler) k()).inject((MessagingService) this);
        }
        super.onCreate();
    }
}
