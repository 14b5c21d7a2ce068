/*
 * Gson TypeToken subclass that keeps NotificationData's type available at runtime for Gson
 * deserialization.
 */
package app.main.coroutines;

import com.google.gson.reflect.TypeToken;

import app.notifications.NotificationData;

public final class ResponseTypeToken extends TypeToken<NotificationData> {
}
