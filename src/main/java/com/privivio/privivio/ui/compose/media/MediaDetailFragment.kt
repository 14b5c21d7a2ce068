/*
 * Shows one media item at a time as a list of rows, taken either from the activity-scoped compose
 * list or, when a "media_id" argument matches an item, from the activity-scoped edit list.
 * onViewCreated picks the mode, attaches the matching adapter and builds its rows. The prev/next
 * menu actions then move the index held in MediaDetailViewModel and rebuild the rows through the
 * same prepare method. Each prepare method wraps the index around the ends of its list, copies it
 * into its adapter, sets the action bar title to position over total and emits a fixed run of
 * section headers and field rows.
 */
package com.privivio.privivio.ui.compose.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.mediadetail.HiltMediaDetailFragment as BaseMediaDetailFragment
import app.album.mediadetail.CaptionsState
import app.album.mediadetail.DeleteMediasObserver
import app.album.mediadetail.DetailItem
import app.album.mediadetail.ElnoLorState
import app.album.mediadetail.MediaDetailAdapter
import app.album.mediadetail.MediaState
import app.album.mediadetail.SectionHeader
import app.album.mediadetail.SelectedMediaFilter
import app.album.mediadetail.SetContentDate
import app.album.mediadetail.SetDate
import app.album.mediadetail.TaggedStudents
import app.album.compose.detail.DeleteMediaEvent
import app.album.compose.detail.EditCaptionsEvent
import app.album.compose.detail.EditContentDateEvent
import app.album.compose.detail.EditElnoLorEvent
import app.album.compose.detail.EditMediaDateEvent
import app.album.compose.detail.MediaDetailAdapter as EditMediaDetailAdapter
import app.album.compose.detail.EditMediaEvent
import app.album.compose.detail.EditSectionHeader
import app.album.compose.detail.EditSectionItem
import app.album.compose.detail.EditTaggedStudents
import com.privivio.privivio.R
import com.privivio.privivio.ui.compose.ComposeViewModel
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel
import com.privivio.privivio.ui.main.MainActivity
import timber.log.Timber

class MediaDetailFragment : BaseMediaDetailFragment() {
  /**
   * Built on first access, which happens only on the compose-mode paths.
   */
  private val composeAdapter by lazy {
    MediaDetailAdapter(this, composeViewModel)
  }
  /**
   * Lazy because requireActivity needs the fragment to be attached; f_3 gets a SelectedMediaFilter
   * bound to this fragment.
   */
  private val editAdapter by lazy {
    EditMediaDetailAdapter(requireActivity(), editViewModel).apply {
      f_3 = SelectedMediaFilter(this@MediaDetailFragment)
    }
  }

  /**
   * Owned by the activity, so this fragment and the activity's other fragments see the same
   * instance and its media list.
   */
  val composeViewModel by viewModels<ComposeViewModel>(
    ownerProducer = { requireActivity() },
    factoryProducer = { requireActivity().defaultViewModelProviderFactory },
  )
  val editViewModel by viewModels<EditViewModel>(
    ownerProducer = { requireActivity() },
    factoryProducer = { requireActivity().defaultViewModelProviderFactory },
  )
  /**
   * Owned by this fragment, so mediaIndex and loaded outlive a configuration change while editMode
   * does not.
   */
  val mediaDetailViewModel by viewModels<MediaDetailViewModel>()
  /**
   * Not saved; onViewCreated works it out again from the arguments each time.
   */
  private var editMode: Boolean = false

  /**
   * The arrows show when either list holds more than one item, whichever mode is active.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menu.apply {
      findItem(R.id.action_prev).isVisible = editViewModel.medias.size > 1 || composeViewModel.media.size > 1
      findItem(R.id.action_next).isVisible = editViewModel.medias.size > 1 || composeViewModel.media.size > 1
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    Timber.d("""onCreateView() called with: inflater = ${'$'}inflater, container = $container, savedInstanceState = $savedInstanceState""")
    return inflater.inflate(R.layout.fragment_media_detail, container, false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The index may step to -1 or to the list size here; the prepare methods wrap it, so with 3
    // items "prev" from 0 lands on 2.
    when (item.itemId) {
      R.id.action_prev -> {
        mediaDetailViewModel.mediaIndex--
      }
      R.id.action_next -> {
        mediaDetailViewModel.mediaIndex++
      }
    }

    if (editMode) {
      prepareEditItems()
    } else {
      prepareComposeItems()
    }

    // Returning false lets normal menu handling continue after the rows are rebuilt.
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("""onViewCreated() called with: view = ${'$'}view, savedInstanceState = $savedInstanceState""")
    setHasOptionsMenu(true)
    // The loaded flag keeps a restored index from being reset to the argument position when the
    // view is created again.
    if (!mediaDetailViewModel.loaded) {
      arguments?.getInt("media_position")?.let {
        mediaDetailViewModel.loaded = true
        mediaDetailViewModel.mediaIndex = it
        Timber.d("""initArguments() called with: mediaPosition = $it""")
      }
    }
    // Unlike the position, this lookup runs on every view creation, so a matching id always resets
    // the index and turns on edit mode.
    mediaDetailViewModel.mediaKey = arguments?.getString("media_id")?.also { id ->
      Timber.d("""initArguments() called with: id = $id""")
      editViewModel.medias.indexOfFirst { it.id == id }.let {
        // indexOfFirst gives -1 when no edit item has this id, which leaves compose mode in place.
        if (it > -1) {
          mediaDetailViewModel.mediaIndex = it
          editMode = true
        }
      }
    }
    if (editMode) {
      requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = editAdapter
      }
      prepareEditItems()
    } else {
      requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = composeAdapter
      }
      prepareComposeItems()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
    editViewModel.getDeleteState().observe(viewLifecycleOwner, DeleteMediasObserver(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("""onCreate() called with: savedInstanceState = [$savedInstanceState]""")
    super.onCreate(savedInstanceState)
  }

  private fun prepareComposeItems() {
    Timber.d("prepareAdapterItemsForCompose() called")
    // Wraps the index around the list: with 4 items, -1 becomes 3 and 4 becomes 0.
    if (mediaDetailViewModel.mediaIndex < 0) {
      mediaDetailViewModel.mediaIndex = composeViewModel.media.size - 1
    } else if (mediaDetailViewModel.mediaIndex >= composeViewModel.media.size) {
      mediaDetailViewModel.mediaIndex = 0
    }

    // The title shows this index plus one, so index 2 of 5 reads as position 3 over 5.
    composeAdapter.pendingIndex = mediaDetailViewModel.mediaIndex

    (activity as MainActivity).supportActionBar?.title =
      getString(R.string.media_position_over_total, composeAdapter.pendingIndex + 1, composeViewModel.media.size)

    val items = mutableListOf<DetailItem>()

    // Row order: media, captions, publish date, activity date, learning areas, then tagged
    // students.
    composeViewModel.media[composeAdapter.pendingIndex].also {
      items += MediaState(it)
      items += SectionHeader(getString(R.string.add_captions))
      items += CaptionsState(it.caption)
      items += SectionHeader(getString(R.string.set_publish_date))
      items += SetDate(it.date)
      items += SectionHeader(getString(R.string.set_activity_date))
      items += SetContentDate(it.contentDate)
      items += SectionHeader(getString(R.string.learning_areas))
      items += ElnoLorState(it.elnoLor.toSet())
      // Students from every classroom are merged into one list; a classroom with a null id is
      // listed as 0.
      items += TaggedStudents(
        it.classrooms.flatMap { classroom -> classroom.students },
        it.classrooms.map { classroom -> classroom.id?.toInt() ?: 0 },
      )
    }

    composeAdapter.setItems(items)
  }

  private fun prepareEditItems() {
    Timber.d("prepareAdapterItemsForEditMedia() called")
    // Same wrap-around as the compose path, measured against the edit list.
    if (mediaDetailViewModel.mediaIndex < 0) {
      mediaDetailViewModel.mediaIndex = editViewModel.medias.size - 1
    } else if (mediaDetailViewModel.mediaIndex >= editViewModel.medias.size) {
      mediaDetailViewModel.mediaIndex = 0
    }
    editAdapter.mediaIndex = mediaDetailViewModel.mediaIndex
    (activity as MainActivity).supportActionBar?.title =
      getString(R.string.media_position_over_total, editAdapter.mediaIndex + 1, editViewModel.medias.size)

    val items = mutableListOf<EditSectionItem>()

    editViewModel.medias[editAdapter.mediaIndex].also {
      items += EditMediaEvent(it)
      items += EditSectionHeader(getString(R.string.add_captions))
      items += EditCaptionsEvent(it.caption)
      items += EditSectionHeader(getString(R.string.set_publish_date))
      items += EditMediaDateEvent(it.mediaDate)
      items += EditSectionHeader(getString(R.string.set_activity_date))
      items += EditContentDateEvent(it.contentDate)
      items += EditSectionHeader(getString(R.string.learning_areas))
      // Keeps the selected school's learning areas whose names appear in this item's elnoLor; a
      // null elnoLor keeps none.
      items += EditElnoLorEvent(
        editViewModel.elnoLorRepository.elnoLor(
          editViewModel.staffProfileRepository.selectedSchoolId,
        ).filter { learningArea ->
          it.elnoLor?.contains(learningArea.name) == true
        },
      )
      // Null tags become an empty list, and the single class id falls back to 0 when null.
      items += EditTaggedStudents(
        it.tags ?: arrayListOf(),
        listOf(it.classId?.toInt() ?: 0),
      )
      // The delete row appears only in edit mode; its result comes back through the delete-state
      // observer.
      items += DeleteMediaEvent()
    }

    editAdapter.setItems(items)
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
