/*
 * Gson TypeToken subclass that captures the ChildIDs type for Gson parsing.
 */
package app.conversation.ui;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.conversations.ChildIDs;

public final class ChildIdsTypeToken extends TypeToken<ChildIDs> {}
