/*
 * Gson type token that captures BroadcastResponseItem for deserialization.
 */
package app.beldavan;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.broadcast.BroadcastResponseItem;

public final class BroadcastItemTypeToken extends TypeToken<BroadcastResponseItem> {
}
