/*
 * Shows one album's media as a paged list, with a bottom sheet listing the likes of a single item.
 * onCreate copies the navigation arguments into BriroRelViewModel and calls refresh(), which
 * starts the album load and the first media page. onViewCreated then wires the list to
 * mediaAdapter with pagination, sets up pull-to-refresh, and attaches observers for the album,
 * album-response and delete states. Taps on media arrive through mediaActionListener. Favorites
 * are saved in the view model's scope, while edits are queued in the activity-scoped EditViewModel
 * before navigating to the edit screen.
 */
package com.privivio.privivio.ui.brirorel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.debug.ui.EdgeSpacingDecoration
import app.common.util.dpToPixels
import app.brirorel.AlbumMediaAdapter
import app.brirorel.AlbumResponseObserver
import app.brirorel.AlbumsObserver
import app.brirorel.DeleteMediasObserver
import app.brirorel.EnableAlbumAction
import app.brirorel.favoriteMedia
import app.brirorel.HasAllItemsProperty
import app.brirorel.HiltInjectedFragment
import app.brirorel.IsLoadingProperty
import app.brirorel.loadAlbums
import app.brirorel.BriroRelRefreshListener
import app.brirorel.adapter.ParentLikeAdapter
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import shared.paging.recycler.setupPagination
import kotlin.reflect.KMutableProperty0

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privivio.privivio.R
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.ui.album.AlbumFragment
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import timber.log.Timber

@Instrumented
class BriroRelFragment : HiltInjectedFragment() {

    companion object {
        const val initialPosition = 0
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * medias list.
     */
    val editViewModel by activityViewModels<EditViewModel>()
    val briroRelViewModel by viewModels<BriroRelViewModel>()

    /**
     * Read only by onPrepareOptionsMenu; it starts false, so the edit item stays hidden until
     * something sets it true.
     */
    var canEdit = false

    /**
     * Stays null until assigned; onShowLikes uses a safe call, so showing likes does nothing to
     * the sheet while it is null.
     */
    var parentsBottomSheet: BottomSheetBehavior<LinearLayout>? = null

    enum class ViewMode {
        SINGLE_MEDIA, WHOLE_ALBUM
    }

    /**
     * onCreate switches this to SINGLE_MEDIA when a media_id argument is present, and canDelete is
     * true only in that mode.
     */
    var viewMode = ViewMode.WHOLE_ALBUM

    val mediaActionListener = object : AlbumMediaAdapter.AlbumMediaCallback {
        override fun onFavoriteChanged(isFavorite: Boolean, mediaId: String) {
            // Records the latest change in a field on AlbumFragment's companion, as a pair such as
            // (true, "m1").
            AlbumFragment.favoriteUpdate = Pair(isFavorite, mediaId)
            val model = briroRelViewModel
            // The flag is sent as a byte, true → 1 and false → 0, from a coroutine in the view
            // model's scope rather than the view's.
            model.viewModelScope.launch { favoriteMedia(model, mediaId, (if (isFavorite) 1 else 0).toByte()) }
        }

        override fun onEditMedia(media: Media) {
            media.className = briroRelViewModel.nextCursor
            // Adds to the shared list rather than replacing it, so any medias already queued stay
            // there.
            editViewModel.medias.add(media)
            findNavController().navigate(R.id.editMultipleMediaFragment)
        }

        override fun onShowLikes(media: Media) {
            // A null likeList submits an empty list, which clears the sheet; toList gives the
            // adapter a separate list from the media's own.
            parentsAdapter.submitList(media.likeList?.toList() ?: mutableListOf())
            textViewParentsReaction.text =
                getString(R.string.parents_reaction, media.likeCount)

            parentsBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onDeleteMedias(medias: MutableList<Media>) {
            editViewModel.deleteMedias(selectedMedias = medias)
        }

        override fun canDelete(): Boolean {
            return viewMode == ViewMode.SINGLE_MEDIA
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; the first access is in
     * onViewCreated. An executive role makes the list read-only.
     */
    val mediaAdapter by lazy {
        AlbumMediaAdapter(
            context = requireContext(),
            readOnly = briroRelViewModel.isExecutiveRole,
            callback = mediaActionListener,
            richText = editViewModel.isNextCommentsEnabled()
        )
    }

    val parentsAdapter by lazy {
        ParentLikeAdapter(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d(
            "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState"
        )

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_timeline_album, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // setTitle returns the item, so the visibility is set on the same edit item.
        menu.findItem(R.id.action_edit).setTitle(R.string.edit).isVisible = canEdit
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                Timber.d("navigateToEditMediaDetail() called")

                // With no selected media, the tap does nothing.
                briroRelViewModel.selectedMedia?.let {
                    editViewModel.medias.add(it)
                    findNavController()
                        .navigate(R.id.editMultipleMediaFragment)
                }
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")

        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = briroRelViewModel.albumTitle
        }

        // Hides the action area for the same executive role that makes the adapter read-only.
        cl_album_detail_action.visibility =
            if (briroRelViewModel.isExecutiveRole) View.GONE else View.VISIBLE

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mediaAdapter

            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Changed items are rebound without the default cross-fade, for example when a
                // favorite toggles.
                supportsChangeAnimations = false
            }

            addItemDecoration(EdgeSpacingDecoration(8.dpToPixels(), false))

            // The loading flag comes from the adapter and the all-items flag from the view model,
            // both wrapped as mutable properties for the pagination helper.
            setupPagination(
                5,
                @Suppress("UNCHECKED_CAST") (IsLoadingProperty(mediaAdapter) as KMutableProperty0<Boolean>),
                @Suppress("UNCHECKED_CAST") (HasAllItemsProperty(briroRelViewModel) as KMutableProperty0<Boolean>),
                EnableAlbumAction(this@BriroRelFragment)
            )
        }

        recyclerViewParents.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = parentsAdapter

            addItemDecoration(EdgeSpacingDecoration(8.dpToPixels(), false))
        }

        swipeRefreshLayout.apply {
            setOnRefreshListener(BriroRelRefreshListener(this@BriroRelFragment))
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // onViewCreated adds them again for a new view.
        briroRelViewModel.albumState.observe(viewLifecycleOwner,
            AlbumsObserver(this@BriroRelFragment)
        )
        briroRelViewModel.albumResponseState.observe(viewLifecycleOwner,
            AlbumResponseObserver(this@BriroRelFragment)
        )
        editViewModel.getDeleteState().observe(viewLifecycleOwner,
            DeleteMediasObserver(this@BriroRelFragment)
        )
    }

    /**
     * For example, allFaved = true selects the button and sets its text to unfave_all.
     */
    fun updateFavoriteButton(allFaved: Boolean) {
        buttonStartFavorite.isSelected = allFaved
        buttonStartFavorite.text =
            if (allFaved) resources.getString(R.string.unfave_all) else resources.getString(R.string.fave_all)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        // A missing key leaves the view model's existing value unchanged; the class_id argument is
        // stored as currentUserId.
        arguments?.apply {
            getString("album_id")?.let { briroRelViewModel.albumId = it }
            getString("album_title")?.let { briroRelViewModel.albumTitle = it }
            getString("class_id")?.let { briroRelViewModel.currentUserId = it }
            getString("media_id")?.let {
                briroRelViewModel.selectedMediaId = it
                viewMode = ViewMode.SINGLE_MEDIA
            }
        }

        // A result under "is_new_update" reloads only the albums, without resetting media paging.
        setFragmentResultListener("is_new_update") { _, _ ->
            loadAlbums()
        }

        // Runs in onCreate, so recreating only the view, for example on returning from the back
        // stack, does not reload.
        refresh()
    }

    fun loadAlbums() {
        val model = briroRelViewModel
        Timber.d("loadAlbums() called")
        // LOADING is posted before the coroutine starts, so observers see it at once.
        model.albumState.value = Resource(ResourceStatus.LOADING, null, null)
        // Albums are loaded for the currently selected school
        val selectedSchoolId = model.staffProfileRepository.selectedSchoolId
        // The call is fully qualified to reach the top-level loadAlbums in app.brirorel instead of
        // recursing into this method; it runs on the IO dispatcher.
        model.viewModelScope.launch(
            model.dispatchers.io,
            block = { app.brirorel.loadAlbums(model, selectedSchoolId) }
        )
    }

    fun refresh() {
        loadAlbums()
        val model = briroRelViewModel
        Timber.d("refresh() called")
        // Restarts paging from the first page
        model.pageIndex = 0
        // Clearing isLastPage keeps pagination from treating the restarted list as already
        // complete.
        model.isLastPage = false
        // Posted before load() so observers show loading before any result arrives.
        model.albumResponseState.value = Resource(ResourceStatus.LOADING, null, null)
        model.load()
    }


}

// The views of the layout, by id (in place of the Kotlin synthetic view properties).
private val BriroRelFragment.cl_album_detail_action: android.view.View get() = requireView().findViewById(R.id.cl_album_detail_action)
/**
 * Each getter looks the view up again through requireView, so it works only while the fragment's
 * view exists and throws otherwise.
 */
private val BriroRelFragment.textViewParentsReaction: android.widget.TextView get() = requireView().findViewById(R.id.textViewParentsReaction)
private val BriroRelFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val BriroRelFragment.recyclerViewParents: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerViewParents)
private val BriroRelFragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
private val BriroRelFragment.buttonStartFavorite: android.widget.Button get() = requireView().findViewById(R.id.buttonStartFavorite)
