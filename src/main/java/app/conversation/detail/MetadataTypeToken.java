/*
 * Gson type token that captures the Metadata type for deserialization.
 */
package app.conversation.detail;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.conversations.Metadata;

public final class MetadataTypeToken extends TypeToken<Metadata> {
}
