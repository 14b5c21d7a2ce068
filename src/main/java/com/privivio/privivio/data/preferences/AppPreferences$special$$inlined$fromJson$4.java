package com.privivio.privivio.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.uploadpostparams.UploadParamsData;

/**
 * Gson type token for {@link UploadParamsData}.
 */
public final class AppPreferences$special$$inlined$fromJson$4 extends TypeToken<UploadParamsData> {
}
