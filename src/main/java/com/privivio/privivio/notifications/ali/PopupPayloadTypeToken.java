package com.privivio.privivio.notifications.ali;

import app.notifications.AppNotification;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken for the popup notice payload.
 */
public final class PopupPayloadTypeToken extends TypeToken<AppNotification> {
}
