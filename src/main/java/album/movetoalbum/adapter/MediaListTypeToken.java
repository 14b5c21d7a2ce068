/*
 * Gson TypeToken capturing the generic type ArrayList of Media, so a JSON list can be read back
 * with its element type.
 */
package album.movetoalbum.adapter;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.album.Media;

import java.util.ArrayList;

public final class MediaListTypeToken extends TypeToken<ArrayList<Media>> {
}
