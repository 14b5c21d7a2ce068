/*
 * Builds the rows of a RecyclerView list used to add media to albums. Each row is one of three
 * kinds: a media summary with a thumbnail and title, a new-album button, or a classroom section
 * that holds its own nested multi-select album list. getItemViewType maps each item's class to an
 * AddToAlbumViewType, onCreate builds the matching view, and onBind fills it from items[position].
 * Classroom sections read searchQuery to filter their albums. They write each selection change
 * into the item's selectedAlbums and also report it through AlbumPickerListener.
 */
package app.album.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.dpToPixels
import app.debug.ui.EdgeSpacingDecoration
import app.ui.extensions.getRequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.privivio.privivio.R
import com.privivio.privivio.data.albums.Album
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import recyclerkit.adapter.BaseAdapter
import recyclerkit.selection.SelectionMode
import timber.log.Timber

class AlbumPickerAdapter(
    private val context: Context,
    private val listener: AlbumPickerListener
) : BaseAdapter<AddToAlbumItem>() {

     /**
      * Null means no filtering. The query is read only when a classroom row binds, so a change
      * shows only after those rows are rebound.
      */
     @JvmField var searchQuery: String? = null

    override fun onBind(view: View, position: Int) {
        when (view) {
            is MediasSummaryView -> {
                // The cast relies on getItemViewType having mapped this position to
                // MEDIAS_SUMMARY.
                val mediasSummary = items[position] as MediasSummaryItem
                val file = mediasSummary.albumFile

                // file?.path passes null when the summary has no file. The image is center-cropped
                // first, then every corner is rounded by the 1x grid dimension in pixels.
                getRequestManager(view.context)
                    .loadUrl(file?.path)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            view.context.resources.getDimension(R.dimen.material_baseline_grid_1x)
                                .toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                    .into(view.findViewById<ImageView>(R.id.imageViewMediasSummary))

                view.findViewById<TextView>(R.id.textViewMediasSummary).text = mediasSummary.title
            }
            is NewAlbumView -> {
                // On every bind the margins are reset to 16dp on the sides and 8dp on top and
                // bottom. The cast assumes the inflated layout gives this LinearLayout
                // MarginLayoutParams.
                view.findViewById<LinearLayout>(R.id.linearLayoutNewAlbum).apply {
                    layoutParams =
                        (layoutParams as ViewGroup.MarginLayoutParams)
                            .apply {
                                setMargins(
                                    dpToPixels(16), dpToPixels(8),
                                    dpToPixels(16), dpToPixels(8)
                                )
                            }
                }
                // A new AlbumClickListener wrapping the adapter's listener is attached on each
                // bind.
                view.findViewById<LinearLayout>(R.id.linearLayoutNewAlbum).setOnClickListener(AlbumClickListener(listener))

            }

            is ClassroomView -> {
                view.bindClassroom(items[position] as AddToAlbumClassroomItem, listener)
            }
        }
    }

    /**
     * Create the view for the given view type
     */
    override fun onCreate(parent: ViewGroup, viewType: Int): View {
        // Any view type not listed here falls back to a media summary row.
        return when (viewType) {
            AddToAlbumViewType.MEDIAS_SUMMARY.viewType -> {
                MediasSummaryView(context)
            }
            AddToAlbumViewType.NEW_ALBUM.viewType -> {
                NewAlbumView(context)
            }
            AddToAlbumViewType.CLASSROOM.viewType -> {
                ClassroomView(context)
            }
            else -> MediasSummaryView(context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MediasSummaryItem -> {
                AddToAlbumViewType.MEDIAS_SUMMARY.viewType
            }
            is NewAlbum -> {
                AddToAlbumViewType.NEW_ALBUM.viewType
            }
            is AddToAlbumClassroomItem -> {
                AddToAlbumViewType.CLASSROOM.viewType
            }
            else -> 0
        }
    }

    /**
     * Setting RecyclerView.LayoutParams makes the row span the list width and take its content's
     * height. The other two row views do the same.
     */
    class MediasSummaryView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_add_to_album_medias_summary, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class NewAlbumView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_add_to_album_new_album, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The class is inner so that bindClassroom can read the outer adapter's searchQuery.
     */
    inner class ClassroomView(context: Context) : FrameLayout(context) {

        /**
         * There is one nested adapter per ClassroomView. It is created during init and reused when
         * the view is recycled for another classroom.
         */
        private val adapter: ClassroomAlbumAdapter by lazy {
            ClassroomAlbumAdapter(context)
        }

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_add_to_album_classroom, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val recyclerView =  findViewById<RecyclerView>(R.id.recyclerViewClassroomAlbum)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter.also {
                it.setSelectionMode(SelectionMode.MULTIPLE)
                recyclerView.adapter = it
                recyclerView.addItemDecoration(
                    EdgeSpacingDecoration(dpToPixels(8), false)
                )
            }


        }

        fun bindClassroom(addToAlbumClassroom: AddToAlbumClassroomItem, listener: AlbumPickerListener) {
            val classroom = addToAlbumClassroom.classroom
            findViewById<TextView>(R.id.textViewClassroomName).text = classroom.name

            // The callback is replaced on every bind so that it captures the current item. It
            // mirrors the nested adapter's selection state at position into selectedAlbums, then
            // reports the album, classroom, position and new state to the listener.
            adapter.onSelectionChanged = { _, position ->
                val selectedAlbums = addToAlbumClassroom.selectedAlbums
                if (adapter.selectedPositions.get(position, false)) {
                   selectedAlbums?.add(adapter.items[position].album)
                } else {

                    // Removal matches by id, so an Album instance that is a different object but
                    // has the same id is still removed.
                    val itemToRemove = selectedAlbums?.find { it.id ==  adapter.items[position].album.id}

                    if (selectedAlbums != null &&
                        itemToRemove != null
                    )
                        selectedAlbums.remove(
                            itemToRemove
                        )
                }

                listener.onAlbumSelected(
                    adapter.items[position].album,
                    classroom.id,
                    classroom.name,
                    position,
                    adapter.selectedPositions.get(position, false)
                )
            }
            // Example: classIds contains 5, this classroom's id is 5, and newlyCreatedAlbumTitle
            // is "Trip". Then only albums titled exactly "Trip" are flagged as newly created. With
            // query "tri", "Trip" and "TRIP day" pass the filter. Albums with a null title are
            // dropped whenever a query is set.
            val albums = classroom.albums?.map {
                val newlyCreatedAlbum =
                    addToAlbumClassroom.classIds.contains(classroom.id) &&
                            addToAlbumClassroom.newlyCreatedAlbumTitle == it.title

                Timber.d("newlyCreatedAlbum = $newlyCreatedAlbum + ${it.title}")
                ClassroomAlbumAdapter.ClassroomAlbumItem(
                    classroom.id,
                    classroom.name,
                    it,
                    newlyCreatedAlbum,
                )
            }?.filter { item ->
                searchQuery?.let { query ->
                    item.album.title?.contains(query, ignoreCase = true) == true
                } ?: true // Include all albums if no query is set
            }?.toMutableList()

            // When the classroom has no albums, an empty list replaces the items, which clears
            // whatever a recycled view showed before.
            adapter.setItems(albums ?: mutableListOf())
            adapter.notifyDataSetChanged()

            // Selection is restored after setItems, because positions depend on the filtered list.
            // An album hidden by the search gets index -1, so it stays unselected in the view but
            // remains in selectedAlbums.
            addToAlbumClassroom.selectedAlbums?.let { selected ->
                Timber.d("selectedAlbums = $selected")
                for(item in selected) {
                    val position = adapter.items.indexOfFirst { item.id ==  it.album.id}
                    if (position != -1) { // Valid position
                        adapter.select(position) // Update adapter selection
                    }
                }
            }
        }
    }

    /**
     * onAlbumSelected is called from a classroom row's selection callback. albumPosition is the
     * index in that classroom's filtered album list.
     */
    interface AlbumPickerListener {
        fun onNewAlbumClicked()

        fun onAlbumSelected(
            album: Album,
            classId: Int?,
            className: String?,
            albumPosition: Int,
            isSelected: Boolean
        )
    }
}
