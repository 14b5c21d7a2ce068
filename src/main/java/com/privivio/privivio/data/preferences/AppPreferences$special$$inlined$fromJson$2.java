package com.privivio.privivio.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.aws.AwsTokenResponse;

/**
 * Gson type token for {@link AwsTokenResponse}.
 */
public final class AppPreferences$special$$inlined$fromJson$2 extends TypeToken<AwsTokenResponse> {
}
