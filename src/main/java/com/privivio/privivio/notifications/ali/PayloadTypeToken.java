package com.privivio.privivio.notifications.ali;

import app.notifications.AppNotification;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken for the push message payload.
 */
public final class PayloadTypeToken extends TypeToken<AppNotification> {
}
