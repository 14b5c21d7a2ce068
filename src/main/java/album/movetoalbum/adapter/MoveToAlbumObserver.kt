/*
 * Rebuilds the move-to-album list each time the albums resource changes. It clears fragment.items
 * and adds a summary row that counts the selected media by type and carries the first selected
 * item, then a new-album row. It shows or hides the loading indicator by status, with a toast on
 * error. It then appends a header per classroom, each followed by its albums as unselected rows,
 * and submits the list to the adapter.
 */
package album.movetoalbum.adapter

import android.widget.Toast
import androidx.lifecycle.Observer
import app.common.AppFormatter
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.album.MediaTypeEnum
import com.privivio.privivio.data.albums.AlbumsResponse
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment
import timber.log.Timber

class MoveToAlbumObserver(private val fragment: MoveToAlbumFragment) : Observer<Resource2<AlbumsResponse>> {
    override fun onChanged(resource: Resource2<AlbumsResponse>) {
        Timber.d("observeAlbumsResponse() called with: albumsResponse = \$albumsResponse")

        fragment.items.clear()

        // Summary entry counting the selected media by type
        val selectedMedia = fragment.viewModel.selectedMedia
        // Media types are compared with the lowercased enum names, so a type of "photo" counts as
        // a photo, while "PHOTO" matches none of the three counts.
        val photoCount = selectedMedia.filter { it.type == MediaTypeEnum.PHOTO.name.lowercase() }.size
        val videoCount = selectedMedia.filter { it.type == MediaTypeEnum.VIDEO.name.lowercase() }.size
        val noteCount = selectedMedia.filter { it.type == MediaTypeEnum.NOTE.name.lowercase() }.size
        val mediaText = AppFormatter.formatMediaCounts(fragment.requireContext(), photoCount, videoCount, noteCount)

        // first() throws NoSuchElementException if nothing is selected, so at least one medium
        // must be selected before a value is observed.
        val median = selectedMedia.first()
        fragment.items.add(MediasSummary(mediaText, median))
        fragment.items.add(NewAlbumItem(1))

        when (resource.status) {
            ResourceStatus.LOADING -> MoveToAlbumFragment.showLoading(fragment, true)
            ResourceStatus.SUCCESS -> MoveToAlbumFragment.showLoading(fragment, false)
            ResourceStatus.ERROR -> {
                MoveToAlbumFragment.showLoading(fragment, false)
                fragment.context?.let {
                    // A null message falls back to "Unknown Error"; no toast appears if the
                    // fragment is detached and has no context.
                    Toast.makeText(it, resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // When data is null, as it may be while loading or on error, only the summary and
        // new-album rows are submitted. A classroom with a null name gets an empty header, and one
        // with null albums adds no rows.
        resource.data?.classrooms?.forEach { classroom ->
            fragment.items.add(ClassroomItem(classroom.name ?: ""))

            val albums = classroom.albums?.map { AlbumSelection(it, false, 2) }
            fragment.items.addAll(albums ?: emptyList())
        }

        fragment.adapter.submitList(fragment.items)
    }
}
