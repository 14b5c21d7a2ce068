/*
 * Turns each album Resource it receives into updates of the fragment's swipe-refresh spinner,
 * media list and bottom sheet. LOADING only starts the spinner. ERROR and SUCCESS stop it and call
 * the adapter's N(false), and ERROR also shows a toast. On SUCCESS the list contents are taken
 * from the view model's albumResponseState rather than from the emitted value. If a media id is
 * selected, the adapter gets that one item; otherwise it gets every album media whose id is not
 * pending. In both cases learning-area ids in elnoLor are replaced by their names. Every branch
 * dereferences fragment.view with !!, so the observer must only be notified while the fragment has
 * a view.
 */
package app.brirorel

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privivio.privivio.R
import com.privivio.privivio.data.album.AlbumResponse
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.ui.album.AlbumFragment
import com.privivio.privivio.ui.brirorel.BriroRelFragment
import timber.log.Timber

/**
 * Keeps a reference to the fragment and reads or writes its view, mediaAdapter, briroRelViewModel,
 * canEdit, parentsBottomSheet and activity.
 */
class AlbumResponseObserver(val fragment: BriroRelFragment) : Observer<Resource<AlbumResponse>> {
    override fun onChanged(albumResponse: Resource<AlbumResponse>) {
        Timber.d("albumResponse: Resource<AlbumResponse> ${albumResponse.status}")

        when (albumResponse.status) {
            ResourceStatus.LOADING -> {
                // Loading only shows the spinner and leaves the current list on screen.
                fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    true
            }
            // On error the list is not changed; the toast falls back to "Unknown Error" when the
            // Resource has no message, and is skipped if the fragment has no context.
            ResourceStatus.ERROR -> {
                fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
                fragment.mediaAdapter.N(false)
                fragment.context?.let { context ->
                    Toast.makeText(
                        context,
                        albumResponse.message ?: "Unknown Error",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            ResourceStatus.SUCCESS -> {
                fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
                fragment.mediaAdapter.N(false)

                // If albumResponseState holds null, the list is left as it was, but the bottom
                // sheet steps below still run.
                fragment.briroRelViewModel.albumResponseState.value?.let {
                    // A single media item is selected: show only that item
                    if (!fragment.briroRelViewModel.selectedMediaId.isNullOrBlank()) {
                        // firstOrNull yields null when no media has the selected id, so the
                        // ?.copy() chain below is skipped and neither the adapter nor canEdit
                        // changes.
                        fragment.briroRelViewModel.selectedMedia =
                            it.data?.album?.medias?.firstOrNull { media ->
                                media.id == fragment.briroRelViewModel.selectedMediaId
                            }
                        // Names are written onto the result of copy(), so the selectedMedia object
                        // keeps its own elnoLor field.
                        fragment.briroRelViewModel.selectedMedia?.copy()?.also { media ->
                            val elnoLorNameList = mutableListOf<String>()
                            // Each id is matched to a learning area with the same id; ids with no
                            // match, or whose match has a null name, are dropped. For example, ids
                            // ["3","7"] where only "3" is known as "Math" give ["Math"].
                            media.elnoLor?.map { learningAreaId ->
                                fragment.briroRelViewModel.elnoLor.firstOrNull { learningArea ->
                                    learningArea.id == learningAreaId
                                }?.also { learningArea ->
                                    elnoLorNameList.add(learningArea.name ?: return@also)
                                }
                            }

                            // When no id resolves to a name, the original ids are kept rather than
                            // replaced by an empty list.
                            if (elnoLorNameList.size > 0) {
                                media.elnoLor = elnoLorNameList
                            }

                            fragment.mediaAdapter.f(
                                listOf(media)
                            )
                            // An executive role always leaves canEdit false.
                            fragment.canEdit = !fragment.briroRelViewModel.isExecutiveRole

                            // Rebuilds the options menu so it reflects the new canEdit value.
                            fragment.activity?.invalidateOptionsMenu()
                        }


                    } else {
                        // Replace learning area ids with their names
                        it.data?.album?.medias?.forEach { media ->
                            val elnoLorNameList = mutableListOf<String>()
                            // Unlike the single-item branch, this writes names straight into the
                            // media objects held by albumResponseState.
                            media.elnoLor?.map { learningAreaId ->
                                fragment.briroRelViewModel.elnoLor.firstOrNull { learningArea ->
                                    learningArea.id == learningAreaId
                                }?.also { learningArea ->
                                    elnoLorNameList.add(learningArea.name ?: return@also)
                                }
                            }

                            if (elnoLorNameList.size > 0) {
                                media.elnoLor = elnoLorNameList
                            }
                        }

                        // A missing album or media list gives an empty list, so the adapter still
                        // receives a call with no items.
                        val albumResponseList = it.data?.album?.medias ?: listOf()

                        val tempRefresh = mutableListOf<Media>()
                        // Media whose id is in AlbumFragment.pendingMediaIds are left out; for
                        // example, five media with two pending ids leave three.
                        albumResponseList.forEach { albumMedia ->
                            if (!AlbumFragment.pendingMediaIds.contains(albumMedia.id)) {
                                tempRefresh += albumMedia
                            }
                        }

                        // Later pages are appended, the first page replaces the list
                        if (fragment.briroRelViewModel.pageIndex > 1) {
                            b.a.a.b_2.b(fragment.mediaAdapter, tempRefresh.toList())
                        } else {
                            // A pageIndex of 1 or lower takes this branch.
                            fragment.mediaAdapter.f(tempRefresh.toList())
                        }
                    }
                }

                // A new behavior is looked up on every success and hidden at once, so the sheet
                // starts out of sight after each load.
                fragment.parentsBottomSheet =
                    BottomSheetBehavior.from(fragment.view!!.findViewById<LinearLayout>(R.id.linearLayoutBottomSheet))
                fragment.parentsBottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)

                // The container is made visible only after the behavior is hidden, so it becomes
                // visible without the sheet being expanded.
                fragment.view!!.findViewById<View>(R.id.linearLayoutBottomSheet).visibility =
                    View.VISIBLE
                // The listener is set again on each success and replaces the previous one; closing
                // collapses the sheet rather than hiding it.
                fragment.view!!.findViewById<ImageButton>(R.id.imageButtonClose)
                    .setOnClickListener {
                        fragment.parentsBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
            }

        }
    }
}
