/*
 * Toggles a media item's favorite flag when clicked, mirrors the new flag in the clicked view's
 * selected state and reports it with the media id.
 */
package app.album.ui

import android.view.View
import timber.log.Timber

internal class MediaFavoriteClickListener(
    private val adapter: AlbumMediaAdapter,
    private val holder: AlbumMediaAdapter.MediaHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.tag as Int
        val item = adapter.items[position] as MediaDto
        Timber.d("original = ${item.media}")

        // A null flag stays null and counts as not favorite in the checks below.
        item.media.isFavorite = item.media.isFavorite?.not()

        v.isSelected = item.media.isFavorite == true

        adapter.callbacks.onLikeMedia(
            item.media.isFavorite == true,
            item.media.id
        )
    }
}
