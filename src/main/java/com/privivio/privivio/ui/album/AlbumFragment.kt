/*
 * Shows one album's media as a paged list, and lets the user select media to edit, transfer or
 * delete them. A bottom sheet lists the parents who liked the album or a media item. onCreate
 * reads the album id and title from the arguments and starts the first load. onActivityCreated
 * attaches observers for the first page, later pages and delete results, and scrolling near the
 * end asks for more. Selection state is held in selectionMode, allSelected and viewModel.media,
 * and is kept in step with an ActionItem row at adapter position 1. The companion updates are
 * applied once in onViewCreated and then reset to null.
 */
package com.privivio.privivio.ui.album

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.privivio.privivio.R
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.albums.Album
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel
import app.album.ui.ActionItem
import app.album.ui.AlbumHasAllItemsProperty
import app.album.ui.AlbumItemClickAction
import app.album.ui.AlbumLoadMoreAction
import app.album.ui.AlbumMediaAdapter
import app.album.ui.AlbumPageObserver
import app.album.ui.AlbumSwipeRefreshListener
import app.album.ui.DeleteMediasObserver
import app.album.ui.HiltFragmentBase
import app.album.ui.IsLoadingProperty
import app.album.ui.MediaDto
import app.album.ui.NoOpDialogListener
import app.album.ui.OtherPagesObserver
import app.brirorel.adapter.ParentLikeAdapter
import app.debug.ui.EdgeSpacingDecoration
import app.common.util.dpToPixels
import app.session.LearningAreaNameFilter
import app.common.InfiniteScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AlbumFragment : HiltFragmentBase(), AlbumMediaAdapter.Callbacks {
  val viewModel by viewModels<AlbumViewModel>()
  /**
   * Built lazily because requireContext() fails before the fragment is attached, so the first
   * access must come after attachment.
   */
  val mediaAdapter by lazy {
    AlbumMediaAdapter(this.requireContext(), viewModel.executiveRole, this)
      .apply {
        f_3 = AlbumItemClickAction(this, this@AlbumFragment)
      }
  }
  private val parentsAdapter by lazy { ParentLikeAdapter(requireContext()) }
  val editViewModel by activityViewModels<EditViewModel>()

  /**
   * Never assigned in this class, so the safe-call state changes below do nothing while it stays
   * null.
   */
  @JvmField var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
  @Inject
  lateinit var helperUtil: LearningAreaNameFilter

  @JvmField var editable: Boolean = false
  @JvmField var selectionMode = false
  @JvmField var allSelected = false
  @JvmField var isDeleting = false
  @JvmField var classroomName: String? = null
  @JvmField var albumDescription: String? = null
  private var classroomId: String? = null
  /**
   * Companion fields are static, so they are shared by every AlbumFragment instance and survive
   * the fragment being recreated.
   */
  companion object {
    var favoriteUpdate: Pair<Boolean, String>? = null
    var albumUpdate: Pair<String, String>? = null
    @JvmField var pendingMediaIds: MutableList<String> = mutableListOf()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    Timber.d(
      "onCreateView() called with: inflater = \$inflater, container = $container, savedInstanceState = $savedInstanceState"
    )

    return inflater.inflate(R.layout.fragment_album, container, false)
  }

  /**
   * Leaves selection mode through toggleSelectionMode, which removes the ActionItem row, and only
   * does so when selection mode is on. The resets below run in every case, so viewModel.media is
   * emptied even when selection mode was already off.
   */
  private fun clearSelection() {
    Timber.d("clearSelection() called")
    if (selectionMode) {
      toggleSelectionMode()
    }
    selectionMode = false
    allSelected = false
    viewModel.media.clear()
  }

  private fun showSelectError() {
    AlertDialog.Builder(requireContext())
      .setTitle(R.string.error)
      .setMessage(R.string.please_select_at_least_one_media)
      .setPositiveButton(R.string.ok, NoOpDialogListener.INSTANCE)
      .show()
  }

  /**
   * Entering selection mode inserts the ActionItem at index 1, and leaving removes whatever is at
   * index 1. Calls must therefore alternate, or a media row would be removed instead. Invalidating
   * the menu lets onPrepareOptionsMenu relabel the edit item.
   */
  fun toggleSelectionMode() {
    if (!selectionMode) {
      selectionMode = true

      mediaAdapter.items.add(1, ActionItem())
      mediaAdapter.notifyItemRangeInserted(1, 1)
    } else {
      selectionMode = false
      allSelected = false
      viewModel.media.clear()
      mediaAdapter.items.removeAt(1)
      // allSelected was just set to false, so this clears the selected flag on every media row.
      mediaAdapter.items.filterIsInstance<MediaDto>().forEach { it.selected = allSelected }
      mediaAdapter.notifyDataSetChanged()
    }

    activity?.invalidateOptionsMenu()
  }

  /** The toolbar shows the album title once the first page is in. */
  fun refreshViews() {
    setupToolbar()
  }

  private fun setupToolbar() {
    val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
    // cachedSchoolId holds the "album_title" argument read in onCreate, so the toolbar shows the
    // album title.
    toolbar?.title = viewModel.cachedSchoolId
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

    super.onCreate(savedInstanceState)

    // editViewModel is activity-scoped and outlives this fragment, so media left over from an
    // earlier edit must be cleared before new media is added. A screen recreated after a
    // configuration change keeps the edit in progress.
    if (savedInstanceState == null) editViewModel.manualClear()

    setHasOptionsMenu(true)

    arguments?.let {
      it.getString("album_id")?.let { viewModel.albumId = it }
      it.getString("album_title")?.let { viewModel.cachedSchoolId = it }
    }

    // A "refresh" result sent by another screen reloads the album, and the direct call below loads
    // it now.
    setFragmentResultListener("refresh") { _, _ ->
      viewModel.load()
    }
    viewModel.load()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("onViewCreated() called with: view = \$view, savedInstanceState = $savedInstanceState")

    setupToolbar()

    recyclerView.layoutManager = LinearLayoutManager(requireContext())

    // Update favorite
    favoriteUpdate?.let { update ->
      val (favorite, mediaId) = update
      Timber.d("favorite = $update")
      mediaAdapter.items
        .filterIsInstance<MediaDto>()
        .find { it.media.id == mediaId }
        ?.media
        ?.isFavorite = favorite

      favoriteUpdate = null
    }

    // Update album
    albumUpdate?.let { (title, description) ->
      viewModel.albumLiveData.value?.data?.classroom?.albums?.run {
        // first needs an album whose id equals viewModel.albumId in the cached classroom albums,
        // and throws NoSuchElementException if none matches.
        first { it.id == viewModel.albumId }
          .apply {
            this.title = title
            this.description = description
          }
      }

      albumUpdate = null
    }
    recyclerView.adapter = mediaAdapter
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    mediaAdapter.K(b.u.f.a.a.b.a.MULTIPLE)
    // Load the next page when the list is scrolled near its end
    recyclerView.layoutManager?.let { layoutManager ->
      recyclerView.addOnScrollListener(
        InfiniteScrollListener(
          layoutManager, recyclerView, 0,
          q.v.b.Function0 { IsLoadingProperty(mediaAdapter).get() as Boolean },
          q.v.b.Function0 { AlbumHasAllItemsProperty(viewModel).get() as Boolean },
          q.v.b.Function0 { AlbumLoadMoreAction(this@AlbumFragment).invoke(); Unit }
        )
      )
    }
    recyclerView.addItemDecoration(EdgeSpacingDecoration(8.dpToPixels(), false))

    recyclerViewParents.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = parentsAdapter
      addItemDecoration(EdgeSpacingDecoration(8.dpToPixels(), false))
    }

    swipeRefreshLayout.setOnRefreshListener(AlbumSwipeRefreshListener(this@AlbumFragment))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The observers are bound to viewLifecycleOwner, so they are dropped when the view is
    // destroyed and re-added for a new view.
    viewModel.albumLiveData.observe(viewLifecycleOwner,
      AlbumPageObserver(
        this@AlbumFragment
      )
    )
    viewModel.photosLiveData.observe(viewLifecycleOwner,
      OtherPagesObserver(
        this@AlbumFragment
      )
    )
    viewModel.deleteMediasLiveData.observe(viewLifecycleOwner,
      DeleteMediasObserver(
        this@AlbumFragment
      )
    )
  }

  /**
   * Example: with selectionMode on and allSelected off, the title reads "select all". With
   * selectionMode off it reads "select". The item is hidden whenever editable is false.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    menu.findItem(R.id.action_edit)?.apply {
      title = when {
        selectionMode -> {
          getString(if (allSelected) R.string.deselect_all else R.string.select_all)
        }
        else -> {
          getString(R.string.select)
        }
      }

      isVisible = editable
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_edit -> when {
        selectionMode -> {
          // Flips the select-all state and re-invalidates the menu so the label switches between
          // select all and deselect all.
          allSelected = !allSelected

          activity?.invalidateOptionsMenu()

          when {
            allSelected -> {
              mediaAdapter.items.filterIsInstance<MediaDto>().forEach {
                it.selected = allSelected
              }

              viewModel.media.addAll(mediaAdapter.items.filterIsInstance<MediaDto>().map { it.media })

              // The range starts at 2 because position 1 holds the ActionItem while selection mode
              // is on.
              mediaAdapter.notifyItemRangeChanged(2, mediaAdapter.itemCount)
            }
            else -> {
              mediaAdapter.items.filterIsInstance<MediaDto>().forEach {
                it.selected = allSelected
              }

              viewModel.media.clear()

              mediaAdapter.notifyItemRangeChanged(2, mediaAdapter.itemCount)
            }
          }
        }
        else -> {
          toggleSelectionMode()
        }
      }

    }

    // Returning false tells the framework the item was not consumed, so normal menu processing
    // continues.
    return false
  }

  /**
   * The album id, description and title go to the edit screen as a Gson JSON string. When albumId
   * is null there is no navigation, but the selection is still cleared.
   */
  override fun onEditAlbum() {
    viewModel.albumId?.run {
      findNavController().navigate(
        R.id.editAlbumDetailFragment,
        bundleOf(
          "album_request" to Gson().toJson(
            EditAlbumDetailRequest(
              this,
              albumDescription,
              viewModel.albumTitle
            )
          ),
          "classroom_name" to classroomName
        )
      )
    }

    clearSelection()
  }

    override fun onEditMedia() {
        // The selected media are appended to the activity-scoped editViewModel.medias. Then each
        // entry in that list has its elnoLor filtered, including entries already present, and an
        // empty list stands in for null. Clearing the selection afterwards empties only
        // viewModel.media, not the copy handed to the edit screen.
        if (viewModel.media.size > 0) {
            editViewModel.medias.apply {
                addAll(viewModel.media)
                forEach { media ->
                    media.elnoLor = helperUtil.filterAreaNames(media.elnoLor ?: mutableListOf())
                }
            }

            findNavController().navigate(R.id.editMultipleMediaFragment)
            clearSelection()
        }
        else {
            showSelectError()
        }
    }

  override fun delete() {
    if (viewModel.media.size > 0) {
      // The deletion result comes back through deleteMediasLiveData and DeleteMediasObserver.
      isDeleting = false
      viewModel.deleteMedias()
    } else {
      showSelectError()
    }
  }

  override fun cancel() {
    toggleSelectionMode()
  }

  override fun onTransferMedia() {
    if (viewModel.media.size > 0) {
      // Gson serializes the full selected Media objects under the "media_ids" key.
      findNavController().navigate(
        R.id.tranferToAlbumFragment,
        bundleOf("media_ids" to Gson().toJson(viewModel.media))
      )
      clearSelection()
    } else {
      showSelectError()
    }
  }

  /**
   * Every loaded media row is marked with the new favorite value and redrawn from position 1
   * before the request goes to the view model.
   */
  override fun onFavoriteAlbum(favorite: Boolean, albumId: String) {
    mediaAdapter.items
      .filterIsInstance<MediaDto>()
      .forEach { mediaDto -> mediaDto.media.isFavorite = favorite }
    mediaAdapter.notifyItemRangeChanged(1, mediaAdapter.items.size)

    viewModel.favoriteAlbum(albumId, favorite)
  }

  override fun onLikeMedia(like: Boolean, mediaId: String) {
    viewModel.likeMedia(mediaId, like)
  }

  /**
   * Leaves selection mode, appends this single media to editViewModel.medias with its elnoLor
   * filtered, and opens the multi-media edit screen.
   */
  override fun onFavoriteMedia(media: Media) {
    if (selectionMode) {
      toggleSelectionMode()
    }

    editViewModel.medias.add(media)
    media.elnoLor = helperUtil.filterAreaNames(media.elnoLor ?: mutableListOf())

    findNavController().navigate(R.id.editMultipleMediaFragment)
    clearSelection()
  }

  /**
   * Fills the parents list with the album's likes, using an empty list when the album or its
   * likeList is null. The header shows likeCount, and then the bottom sheet is expanded.
   */
  override fun onAlbumLike(album: Album?) {
    parentsAdapter.f(album?.likeList?.toMutableList() ?: mutableListOf())
    textViewParentsReaction.text =
      getString(R.string.parents_reaction, album?.likeCount)

    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  /**
   * Works like onAlbumLike but uses the clicked media's likes and like count.
   */
  override fun onMediaClick(media: Media) {
    parentsAdapter.f(media.likeList?.toMutableList() ?: mutableListOf())
    textViewParentsReaction.text =
      getString(R.string.parents_reaction, media.likeCount)

    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }
}

// The views of the layout, by id (in place of the Kotlin synthetic view properties).
private val AlbumFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
/**
 * Each access runs findViewById again through requireView, which throws IllegalStateException when
 * the fragment has no view, such as before onCreateView returns or after onDestroyView.
 */
private val AlbumFragment.recyclerViewParents: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerViewParents)
private val AlbumFragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
private val AlbumFragment.textViewParentsReaction: android.widget.TextView get() = requireView().findViewById(R.id.textViewParentsReaction)
