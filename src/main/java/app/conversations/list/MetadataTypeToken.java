/*
 * Gives Gson the full Metadata type through a TypeToken subclass.
 */
package app.conversations.list;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.conversations.Metadata;

public final class MetadataTypeToken extends TypeToken<Metadata> {
}
