/*
 * Turns a click on an album action row into an onAlbumLike callback, using the holder's tag as the
 * adapter position.
 */
package app.album.ui

import android.view.View

internal class AlbumClickListener(
    private val adapter: AlbumDetailAdapter,
    private val holder: AlbumDetailAdapter.DetailActionHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.tag as Int
        val item = adapter.items[position] as AlbumActionItem
        adapter.callbacks.onAlbumLike(item.album)
    }
}
