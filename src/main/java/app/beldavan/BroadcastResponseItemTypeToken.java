/*
 * Gson type token that captures BroadcastResponseItem, the same type that BroadcastItemTypeToken
 * captures.
 */
package app.beldavan;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.broadcast.BroadcastResponseItem;

public final class BroadcastResponseItemTypeToken extends TypeToken<BroadcastResponseItem> {
}
