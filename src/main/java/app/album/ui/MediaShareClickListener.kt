/*
 * When clicked, reads the adapter position from the holder's tag and passes that item's media to
 * onMediaClick.
 */
package app.album.ui

import android.view.View

internal class MediaShareClickListener(
    private val adapter: AlbumMediaAdapter,
    private val holder: AlbumMediaAdapter.MediaHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.tag as Int
        val item = adapter.items[position] as MediaDto
        adapter.callbacks.onMediaClick(item.media)
    }
}
