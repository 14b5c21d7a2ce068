/*
 * Drives the timeline screen: a news list fed by TimelineViewModel, a bottom sheet listing
 * parents' reactions to an album, and an optional special-event popup in a WebView dialog.
 * onCreate watches the selected school name and year through TimelineIdYearObserver. onViewCreated
 * decides whether to fetch or show the popup, sets up the parents list, swipe refresh and bottom
 * sheet, and binds the timeline and popup observers. Album and media clicks arrive through
 * TimelineListener; they fill and expand the sheet or navigate to the album screen. MainViewModel
 * is shared with the activity, while TimelineViewModel belongs to this fragment.
 */
package com.privivio.privivio.ui.timeline;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.ParentLike;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.userpopup.UserPopupData;
import com.privivio.privivio.data.userpopup.UserPopupResponse;
import com.privivio.privivio.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.brirorel.adapter.ParentLikeAdapter;
import app.timeline.BottomSheetCollapseClickListener;
import app.timeline.DialogDismissClickListener;
import app.timeline.HiltTimelineFragmentBase;
import app.timeline.LoadPopupCoroutineKt;
import app.timeline.TimelineDTO;
import app.timeline.TimelineDtoObserver;
import app.timeline.TimelineIdYearObserver;
import app.timeline.TimelineListener;
import app.timeline.TimelineModel;
import app.timeline.TimelineRefreshListener;
import app.timeline.UserPopupObserver;
import app.debug.ui.EdgeSpacingDecoration;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.ui.extensions.ViewExtensionsKt;

import timber.log.Timber;

public final class TimelineFragment extends HiltTimelineFragmentBase implements TimelineListener {

        public AppPreferences appPreferences;

        /**
         * Static, so one flag is shared by all instances. When it is set, the next onViewCreated
         * calls refresh2 once and clears it.
         */
        public static boolean shouldRefresh = false;
        /**
         * Scoped to the activity's ViewModelStore, so other fragments of that activity see the
         * same MainViewModel instance.
         */
        public final Lazy mainViewModel;
        /**
         * Scoped to this fragment's own store, so it outlives the fragment's views but ends with
         * the fragment itself.
         */
        public final Lazy timelineViewModel;
        /**
         * Built on the first getValue, which needs an attached context, so it must not be read
         * before the fragment is attached.
         */
        public final Lazy parentsAdapter;
        /**
         * Set in onViewCreated from the bottom sheet layout; onAlbumClick checks it for null
         * before expanding.
         */
        public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

        public TimelineFragment() {
                final class ParentsAdapterProvider extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                                Context context = TimelineFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                return new ParentLikeAdapter(context);
                        }

                        public ParentsAdapterProvider() {
                                super(0);
                        }
                }
                parentsAdapter = LazyKt.lazy(new ParentsAdapterProvider());

                // The factory comes from the activity's default provider through
                // ActivityOwnerProvider, which matches the activity-level store from
                // ViewModelStoreSupplier kind 0.
                mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(MainViewModel.class),
                        new ViewModelStoreSupplier(0, this),
                        new ActivityOwnerProvider(this)
                );

                final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
                // Kind 1 with FragmentOwnerProvider yields this fragment's store, and the null
                // factory producer leaves creation to the fragment's default factory.
                timelineViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), new ViewModelStoreSupplier(1, ownerProducer), null);
        }

        /**
         * Builds one Epoxy item per timeline entry, with this fragment as its listener. Epoxy
         * matches items between updates by model id, so each entry's media id should be unique
         * within a list.
         */
        public static final EpoxyModel<?> createParentItem(TimelineFragment _this, TimelineDTO item) {
                Context context = _this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                TimelineModel model = new TimelineModel(item, _this, context);
                model.id(String.valueOf(item.media.getId()));
                return model;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Timber.d("onCreateView() called with: inflater = $inflater, container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
                return inflater.inflate(R.layout.fragment_timeline, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.d(Intrinsics.stringPlus("onViewCreated() called with: view = $view, savedInstanceState = ", savedInstanceState), new Object[0]);

                // Nothing here runs once the stored shown flag is true. Showing any cached entry
                // below sets that flag, so later views skip the cached popup.
                if (!getAppPreferences().isUserPopShowed()) {
                        if (getAppPreferences().getUserPopup() == null) {
                                TimelineViewModel viewModel = getTimelineViewModel();
                                MutableLiveData<Resource<UserPopupResponse>> liveData = viewModel.getUserPopupLiveData();
                                // LOADING is posted before the coroutine starts. The observer
                                // added at the end of this method still receives it or any later
                                // result, because LiveData hands its current value to a new active
                                // observer.
                                liveData.setValue(new Resource<>(Status.LOADING, null, null));
                                // The load runs in the view model's scope, so it is not cancelled
                                // when this view is destroyed.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadPopupCoroutineKt.loadPopupCoroutine(viewModel, continuation));
                        } else {
                                UserPopupResponse userPopup = getAppPreferences().getUserPopup();
                                if (userPopup != null) {
                                        List<UserPopupData>  result = userPopup.getData();
                                        if (result != null) {
                                                // Every cached entry whose from/until range includes
                                                // today opens its own dialog, so several matching
                                                // entries each produce one.
                                                for (UserPopupData userPopupRes : result) {
                                                        if ( getTimelineViewModel().isWithinDateRange(userPopupRes.getFrom(), userPopupRes.getUntil()) == 1) {
                                                                showSpecialEventPopup(userPopupRes.getUrl());
                                                                getAppPreferences().setUserPopShowed(true);
                                                        }
                                                }
                                        }
                                }
                        }
                }

                RecyclerView recyclerViewParents = view.findViewById(R.id.recyclerViewParents);
                recyclerViewParents.setLayoutManager(new LinearLayoutManager(recyclerViewParents.getContext()));
                recyclerViewParents.setAdapter((ParentLikeAdapter) parentsAdapter.getValue());
                recyclerViewParents.addItemDecoration(new EdgeSpacingDecoration(app.common.util.ViewExtensionsKt.dpToPixels(8), false, 2));

                // Pull-to-refresh is handled by TimelineRefreshListener, which receives this
                // fragment.
                getView().<SwipeRefreshLayout>findViewById(R.id.swipeRefreshLayout).setOnRefreshListener(new TimelineRefreshListener(this));

                BottomSheetBehavior from = BottomSheetBehavior.from(view.findViewById(R.id.linearLayoutBottomSheet));
                bottomSheetBehavior = from;
                if (from != null) {
                        // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet starts hidden.
                        // The container is then made visible so that a later expand has content to
                        // show.
                        from.setState(5);
                }
                View linearLayoutBottomSheet = view.findViewById(R.id.linearLayoutBottomSheet);
                Intrinsics.checkNotNullExpressionValue(linearLayoutBottomSheet, "linearLayoutBottomSheet");
                linearLayoutBottomSheet.setVisibility(View.VISIBLE);
                ((ImageButton) view.findViewById(R.id.imageButtonClose)).setOnClickListener(
                        new BottomSheetCollapseClickListener(this));

                // Consumes the one-shot static flag: one refresh is requested and the flag is
                // cleared, so the next view creation does not repeat it.
                if (shouldRefresh) {
                        getTimelineViewModel().refresh2();
                        shouldRefresh = false;
                }

                // With the item animator turned off, the news list shows no change animations when
                // items update.
                view.<EpoxyRecyclerView>findViewById(R.id.epoxyNews).setItemAnimator(null);
                // Both observers use the view lifecycle owner, so they are removed when this view
                // is destroyed and added again by the next onViewCreated without piling up.
                getTimelineViewModel().getTimelineLiveData().observe(getViewLifecycleOwner(), new TimelineDtoObserver(this));
                getTimelineViewModel().getUserPopupLiveData().observe(getViewLifecycleOwner(), new UserPopupObserver(this));
        }

        /**
         * Fills the bottom sheet with the album's parent likes and like count, then expands it.
         */
        @Override
        public void onAlbumClick(Album album) {
                Intrinsics.checkNotNullParameter(album, "album");
                ParentLikeAdapter parentsAdapter = (ParentLikeAdapter) this.parentsAdapter.getValue();
                List<ParentLike> likeList = album.getLikeList();
                // A copy of the like list is submitted, and a null list becomes an empty one, so
                // the adapter always receives a non-null list.
                List<ParentLike> result = likeList == null ? null : CollectionsKt.toList(likeList);
                if (result == null) {
                        result = new ArrayList<>();
                }
                parentsAdapter.submitList(result);
                ((TextView) getView().findViewById(R.id.textViewParentsReaction)).setText(getString(R.string.parents_reaction, album.getLikeCount()));
                View linearLayoutBottomSheet = getView().findViewById(R.id.linearLayoutBottomSheet);
                Intrinsics.checkNotNullExpressionValue(linearLayoutBottomSheet, "linearLayoutBottomSheet");
                ((View) linearLayoutBottomSheet).setVisibility(View.VISIBLE);
                BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                        // State 3 is STATE_EXPANDED. If onViewCreated has not set the behavior
                        // yet, the sheet is filled but not expanded.
                        bottomSheetBehavior.setState(3);
                }
        }

        @Override
        public void onMediaClick(TimelineDTO timelineDTO) {
                Intrinsics.checkNotNullParameter(timelineDTO, "timelineDTO");
                // album_id, album_title and class_id are the arguments handed to
                // briroRelFragment.
                Bundle bundle = BundleKt.bundleOf(
                        new Pair("album_id", timelineDTO.media.getAlbumId()),
                        new Pair("album_title", timelineDTO.media.getAlbum()),
                        new Pair("class_id", timelineDTO.media.getClassId())
                );
                // Opens the album screen through the navigation graph; findNavController throws
                // IllegalStateException if this fragment is not inside a NavHostFragment.
                NavController findNavController = NavHostFragment.findNavController(this);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigate(R.id.briroRelFragment, bundle, null);
        }

        /**
         * Returns the injected preferences. Reading them before injection throws
         * UninitializedPropertyAccessException, and the trailing throw null is never reached
         * because that call always throws.
         */
        public final AppPreferences getAppPreferences() {
                AppPreferences appPreferences2 = this.appPreferences;
                if (appPreferences2 != null) {
                        return appPreferences2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
        }

        public final MainViewModel getMainViewModel() {
                return (MainViewModel) this.mainViewModel.getValue();
        }

        /**
         * The first call creates or fetches the view model through the lazy set up in the
         * constructor, and later calls return the same instance.
         */
        public final TimelineViewModel getTimelineViewModel() {
                return (TimelineViewModel) this.timelineViewModel.getValue();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                Timber.d("onCreate() called with: savedInstanceState = [" + savedInstanceState + ']', new Object[0]);
                super.onCreate(savedInstanceState);

                // School name and year are merged into (name, year) pairs by PairFactory.
                // distinctUntilChanged drops a pair equal to the previous one, so
                // TimelineIdYearObserver runs only when either value really changes.
                LiveData _distinctUntilChanged = Transformations.distinctUntilChanged(ViewExtensionsKt.combineLatest(getMainViewModel().getSelectedSchoolNameLiveData(), getMainViewModel().getSelectedYearLiveData(), PairFactory.INSTANCE));
                Intrinsics.checkExpressionValueIsNotNull(_distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
                // Observed with the fragment as owner rather than its view, so the subscription
                // lasts from onCreate until the fragment is destroyed.
                _distinctUntilChanged.observe(this, new TimelineIdYearObserver(this));
        }

        /**
         * Shows url in a full-screen, light-themed dialog with no title bar, a cancel button and
         * JavaScript enabled in its WebView.
         */
        public final void showSpecialEventPopup(String url) {
           final Dialog settingsDialog = new Dialog(requireContext(), android.R.style.Theme_Light);
                settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                settingsDialog.setContentView(R.layout.special_event_popup);
                settingsDialog.show();
                // The cancel button gets a DialogDismissClickListener holding this dialog, and
                // PopupWebViewClient keeps link clicks inside the same WebView.
                settingsDialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(settingsDialog));
                ((WebView) settingsDialog.findViewById(R.id.wvSpecialPopup)).getSettings().setJavaScriptEnabled(true);
                ((WebView) settingsDialog.findViewById(R.id.wvSpecialPopup))
                        .setWebViewClient(new PopupWebViewClient());
                ((WebView) settingsDialog.findViewById(R.id.wvSpecialPopup)).loadUrl(url);
        }

}
