/*
 * Toggles an album's all-favorite flag when clicked, updates the holder's favorite display and
 * reports the new state and album id to the adapter callbacks.
 */
package app.album.ui

import android.view.View
import timber.log.Timber

internal class AlbumFavoriteClickListener(
    private val adapter: AlbumDetailAdapter,
    private val holder: AlbumDetailAdapter.DetailActionHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Timber.d("buttonStartFavorite clicked")

        val position = holder.tag as Int
        val album = (adapter.items[position] as AlbumActionItem).album

        album?.apply {
            // A null flag stays null, and the checks below treat that as not favorite.
            allFav = allFav?.not()
        }

        holder.setFavorite(album?.allFav == true)

        adapter.callbacks.onFavoriteAlbum(
            album?.allFav == true,
            album?.id
        )
    }
}
