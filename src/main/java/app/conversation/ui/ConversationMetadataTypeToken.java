/*
 * Gson TypeToken subclass that captures the ConversationMetadata type for Gson parsing.
 */
package app.conversation.ui;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.conversations.ConversationMetadata;

public final class ConversationMetadataTypeToken extends TypeToken<ConversationMetadata> {}
