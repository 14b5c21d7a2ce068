/*
 * Captures the generic type EditAlbumDetailRequest for Gson, whose TypeToken reads it from this
 * subclass's superclass signature.
 */
package app.album.edit;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest;

public final class EditAlbumDetailRequestToken extends TypeToken<EditAlbumDetailRequest> {
}
