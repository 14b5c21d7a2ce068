package com.privivio.privivio.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.user.UserCredential;

/**
 * Gson type token for {@link UserCredential}.
 */
public final class AppPreferences$special$$inlined$fromJson$1 extends TypeToken<UserCredential> {
}
