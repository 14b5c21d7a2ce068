/*
 * Runs a feedback screen where a star rating bar, a two-column grid of reasons and a submit button
 * are wired to helper listener classes that receive this fragment. Two view models back it.
 * MainViewModel comes from the host activity's store and factory, so it is shared with the
 * activity. FeedbackViewModel lives in the fragment's own store. onViewCreated builds six rating
 * pages and sets up the views, and onActivityCreated then subscribes observers to both view
 * models. Those callers drive the public helpers: getAdapter, setLoading to swap content and
 * progress, and navigateToThankYou, which forwards the current rating.
 */
package com.privivio.privivio.ui.support.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ui.FeedbackEventObserver;
import app.feedback.ui.FeedbackItemAdapter;
import app.feedback.ui.FeedbackReason;
import app.feedback.ui.FeedbackRatingListener;
import app.feedback.ui.FeedbackStateObserver;
import app.feedback.ui.InjectableFeedbackFragment;
import app.feedback.ui.RatingUiModel;
import app.feedback.ui.SectionFeedbackItem;
import app.feedback.ui.SubmitClickListener;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import timber.log.Timber;

public final class FeedbackFragment extends InjectableFeedbackFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Activity store plus activity factory means every fragment of that activity reading this lazy
     * gets the same MainViewModel; it is created on the first getValue.
     */
    public final Lazy<MainViewModel> mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProvider(0, this), new ActivityOwnerProvider(this));

    /**
     * Built over the fragment's own store, so it is cleared when this fragment is destroyed for
     * good, not when the activity is.
     */
    public final Lazy<FeedbackViewModel> feedbackViewModel;

    public final Lazy<FeedbackItemAdapter> adapterLazy;
    /**
     * Filled in onViewCreated so that the index equals the star count, from 0 to 5.
     */
    public final List<RatingUiModel> feedbackPages = new ArrayList();

    /**
     * Sent to the thank-you screen by navigateToThankYou; it starts at 0.
     */
    public int rating;

    public FeedbackFragment() {
        // Mode 1 asks the wrapped provider for an owner; ViewModelOwnerProvider returns this
        // fragment, so its store is used.
        Function0<ViewModelStore> viewModelStoreFunction1 = new ActivityStoreProvider(1, new ViewModelOwnerProvider(this));

        // A null factory producer makes createViewModelLazy fall back to this fragment's default
        // view model factory.
        this.feedbackViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), viewModelStoreFunction1, null);

        // The adapter needs a Context, and requireContext throws before attachment. The adapter is
        // therefore built lazily on first use rather than in this constructor.
        class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context context = FeedbackFragment.this.requireContext();
                return new FeedbackItemAdapter(context);
            }
        }

        adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView() called with: inflater = " + inflater
                + ", container = " + container
                + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        Timber.d("onViewCreated() called with: view = " + view
                + ", savedInstanceState = " + savedInstanceState, new Object[0]);

        // The four reasons offered for one and two stars; the items differ only in icon, label and
        // reason value.
        final List<SectionFeedbackItem> oneStarItems = CollectionsKt.listOf(
                new SectionFeedbackItem(R.drawable.ic_feedback_1_star_1st,
                        R.string.app_doesnt_work, FeedbackReason.APP_NOT_WORK, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_1_star_2nd,
                        R.string.cant_find_what_i_want, FeedbackReason.CANT_FIND_WHAT_I_WANT, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_1_star_3rd,
                        R.string.too_slow, FeedbackReason.TOO_SLOW, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_1_star_4th,
                        R.string.poor_service, FeedbackReason.POOR_SERVICE, false, 8)
        );

        // The reasons offered for three stars.
        final List<SectionFeedbackItem> threeStarItems = CollectionsKt.listOf(
                new SectionFeedbackItem(R.drawable.ic_feedback_3_star_1st,
                        R.string.improve_interface, FeedbackReason.IMPROVE_INTERFACE, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_3_star_2nd,
                        R.string.better_speed, FeedbackReason.BETTER_SPEED, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_3_star_3rd,
                        R.string.more_useful_feature, FeedbackReason.MORE_USEFUL_FEATURES, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_3_star_4th,
                        R.string.improve_our_service, FeedbackReason.IMPROVE_SERVICE, false, 8)
        );

        // The reasons offered for four and five stars.
        final List<SectionFeedbackItem> fourStarItems = CollectionsKt.listOf(
                new SectionFeedbackItem(R.drawable.ic_feedback_4_star_1st,
                        R.string.beautiful_interface, FeedbackReason.BEAUTIFUL_INTERFACE, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_4_star_2nd,
                        R.string.useful_features, FeedbackReason.USEFUL_FEATURES, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_4_star_3rd,
                        R.string.reliable_app, FeedbackReason.RELIABLE_APP, false, 8),
                new SectionFeedbackItem(R.drawable.ic_feedback_4_star_4th,
                        R.string.wonderful_service, FeedbackReason.WONDERFUL_SERVICE, false, 8)
        );

        String title = getString(R.string.click_a_star_to_rate);

        // One page per star count, from the unrated prompt up to five stars
        final List<RatingUiModel> items = CollectionsKt.listOf(
                new RatingUiModel(title, 0, false, null, null, new ArrayList()),
                new RatingUiModel(getString(R.string.terrible), 1, true,
                        getString(R.string.what_went_wrong),
                        getString(R.string.we_are_sorry), oneStarItems),
                new RatingUiModel(getString(R.string.poor), 1, true,
                        getString(R.string.what_went_wrong),
                        getString(R.string.we_are_sorry), oneStarItems),
                new RatingUiModel(getString(R.string.average), 1, true,
                        getString(R.string.what_can_we_do_better),
                        getString(R.string.share_with_us), threeStarItems),
                new RatingUiModel(getString(R.string.good), 1, true,
                        getString(R.string.love_us_show_us_some_love),
                        getString(R.string.write_us_a_lovely_letter), fourStarItems),
                new RatingUiModel(getString(R.string.excellent), 1, true,
                        getString(R.string.love_us_show_us_some_love),
                        getString(R.string.write_us_a_lovely_letter), fourStarItems)
        );

        // Page index equals star count. Index 0 is the unrated prompt with an empty reason list.
        // Pages 1 and 2 reuse oneStarItems, page 3 uses threeStarItems, and pages 4 and 5 reuse
        // fourStarItems. For example, feedbackPages.get(3) is the average page asking what can be
        // done better.
        feedbackPages.addAll(items);

        // Inside onViewCreated, getView already returns the view created by onCreateView, so these
        // lookups find the inflated widgets.
        View root = getView();
        ((MaterialRatingBar) (root == null ? null : root.findViewById(R.id.materialRatingBar)))
                .setOnRatingChangeListener(new FeedbackRatingListener(this));
        RecyclerView recyclerViewFeedback = (RecyclerView) (root == null ? null
                : root.findViewById(R.id.recyclerViewFeedback));
        Context context = recyclerViewFeedback.getContext();
        // Span count 2 puts reasons two per row, so each four-item list fills two rows.
        recyclerViewFeedback.setLayoutManager(new GridLayoutManager(context, 2));
        // getAdapter returns the single lazy instance, so the adapter set here is the one
        // configured on the next lines.
        recyclerViewFeedback.setAdapter(getAdapter());

        FeedbackItemAdapter adapter = getAdapter();
        adapter.K(b.u.f.a.a.b.a.MULTIPLE);

        ((Button) (root == null ? null : root.findViewById(R.id.buttonSubmitFeedback)))
                .setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Observers are bound to the view lifecycle owner, which exists only between onCreateView and
     * onDestroyView. That stops callbacks reaching the views after they are destroyed and avoids
     * stacking duplicate observers when the view is recreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first getValue creates or fetches the activity-scoped MainViewModel.
        MainViewModel mainViewModel = FeedbackFragment.this.mainViewModel
                .getValue();
        mainViewModel.getFeedbackLiveData().observe(getViewLifecycleOwner(), new FeedbackStateObserver(this));

        FeedbackViewModel feedbackViewModel = this.feedbackViewModel
                .getValue();
        // Receives each Resource set on FeedbackViewModel.response while the view is alive.
        feedbackViewModel.response.observe(getViewLifecycleOwner(), new FeedbackEventObserver(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("onCreate() called with: savedInstanceState = " + savedInstanceState, new Object[0]);
        super.onCreate(savedInstanceState);
    }

    /**
     * The first call runs AdapterFactory, so the fragment must be attached; later calls return the
     * same adapter.
     */
    public final FeedbackItemAdapter getAdapter() {
        return (FeedbackItemAdapter) adapterLazy.getValue();
    }

    /**
     * Navigates within the enclosing NavHostFragment graph. With rating 4, the thank-you
     * destination receives a bundle whose "rating" key holds 4.
     */
    public final void navigateToThankYou() {
        NavController navController = NavHostFragment.findNavController(this);

        Bundle bundle = BundleKt.bundleOf(new Pair<>("rating", rating));

        navController.navigate(R.id.thankYouFragment, bundle, null);
    }

    /**
     * setLoading(true) hides the scroll view and shows the progress bar, and false does the
     * reverse. Both views are looked up fresh each call, so this must run while the fragment's
     * view exists.
     */
    public final void setLoading(boolean value) {
        View root = getView();
        View scrollView = root == null ? null : root.findViewById(R.id.scrollView);
        scrollView.setVisibility(!value ? View.VISIBLE : View.GONE);
        View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
        progressBar.setVisibility(!value ? View.GONE : View.VISIBLE);
    }
}
