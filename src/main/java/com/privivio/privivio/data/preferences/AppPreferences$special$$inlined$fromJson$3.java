package com.privivio.privivio.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.aliyun.CredentialsResponse;

/**
 * Gson type token for {@link CredentialsResponse}.
 */
public final class AppPreferences$special$$inlined$fromJson$3 extends TypeToken<CredentialsResponse> {
}
