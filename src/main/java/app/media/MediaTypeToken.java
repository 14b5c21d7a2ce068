/*
 * Gson TypeToken subclass that captures CommonMedia as a concrete generic type.
 */
package app.media;

import app.data.CommonMedia;

import com.google.gson.reflect.TypeToken;

public final class MediaTypeToken extends TypeToken<CommonMedia> {}
