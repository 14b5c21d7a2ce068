/*
 * Gson type token whose generic superclass captures ConversationMetadata for reflective
 * deserialization.
 */
package app.conversation.detail;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.conversations.ConversationMetadata;

public final class ConversationMetadataTypeToken extends TypeToken<ConversationMetadata> {
}
