/*
 * Screen for editing several media at once. It reads the selection from an EditViewModel kept in
 * the host activity's ViewModelStore, turns it into ComposeItem rows (publish date, activity date,
 * learning areas, tagged children, preview) and hands that list to a ComposeAdapter. The save menu
 * item calls submitBulkEdit, which passes an editMediaBulk block and the io dispatcher of a
 * fragment-scoped EditMultipleMediaViewModel to m.h.c0.a.Z. That view model's editMediaBulkResult
 * is observed from r0. The shared media list outlives this fragment, so C0 empties it unless the
 * activity is changing configuration.
 */
package com.privivio.privivio.ui.editmultiplemedia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatting;
import app.editmedia.ComposeAdapter;
import app.editmedia.ComposeItem;
import app.editmedia.EditMediaBaseFragment;
import app.editmedia.EditMediaBulkResponseObserver;
import app.editmedia.ElnoLorItem;
import app.editmedia.MediasPreview;
import app.editmedia.SectionHeader;
import app.editmedia.SetContentDate;
import app.editmedia.SetMediaDate;
import app.editmedia.TaggedStudents;

import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.album.Tagged;

import h.n.a;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.MessageFormatter;

import timber.log.Timber;

public final class EditMultipleMediaFragment extends EditMediaBaseFragment {
    public static final int defaultPosition = 0;
    /**
     * Its store producer is ViewModelStoreProvider kind 1 over OwnerProvider, so this view model
     * is kept in this fragment's own ViewModelStore.
     */
    public final Lazy editMultipleMediaViewModel;
    /**
     * Its store producer is kind 0, the host activity's ViewModelStore, so other fragments of the
     * same activity see the same instance and its medias list.
     */
    public final Lazy editViewModel;
    /**
     * Its value comes from MediaAdapterProvider, which calls requireActivity(), so it must not be
     * read before the fragment is attached.
     */
    public final Lazy mediaAdapter;
    /**
     * Null until A0 runs, and stays null if the menu has no action_save item.
     */
    public MenuItem saveMenuItem;

    public EditMultipleMediaFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        this.editMultipleMediaViewModel = a.c(this, Reflection.getOrCreateKotlinClass(EditMultipleMediaViewModel.class), new ViewModelStoreProvider(1, ownerProducer), null);
        this.editViewModel = a.c(this, Reflection.getOrCreateKotlinClass(EditViewModel.class), new ViewModelStoreProvider(0, this), new ActivityProvider(this));
        final class MediaAdapterProvider extends Lambda implements Function0 {
            public MediaAdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                FragmentActivity activity = EditMultipleMediaFragment.this.requireActivity();
                Intrinsics.d(activity, "requireActivity()");
                EditViewModel model = EditMultipleMediaFragment.this.getEditViewModel();
                return new ComposeAdapter(activity, model);
            }
        }
        this.mediaAdapter = m.h.c0.a.b0(new MediaAdapterProvider());
    }

    public final EditViewModel getEditViewModel() {
        return (EditViewModel) this.editViewModel.getValue();
    }

    /**
     * Looks up frameLayoutProgress under fragment.H; hiding uses GONE, so the view also gives up
     * its layout space instead of only turning invisible.
     */
    public static final void setProgressVisible(EditMultipleMediaFragment fragment, boolean visible) {
        View view = fragment.H;
        View findViewById = view == null ? null : view.findViewById(R.id.frameLayoutProgress);
        Intrinsics.d(findViewById, "frameLayoutProgress");
        findViewById.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the media list from the activity-shared EditViewModel. It hands m.h.c0.a.Z the bulk
     * view model's io dispatcher and a block that calls editMediaBulk with that view model and
     * list.
     */
    public final void submitBulkEdit() {
        EditMultipleMediaViewModel viewModel = (EditMultipleMediaViewModel) this.editMultipleMediaViewModel.getValue();
        List<Media> medias = getEditViewModel().medias;
        Objects.requireNonNull(viewModel);
        Intrinsics.e(medias, "medias");
        Timber.d("editMediaBulk() called", new Object[0]);
        m.h.c0.a.Z(a.g(viewModel), viewModel.dispatchers.io, null, (launchScope, launchContinuation) -> app.editmedia.EditMediaBulkCoroutineKt.editMediaBulk(viewModel, medias, (kotlin.coroutines.Continuation) launchContinuation), 2, null);
    }

    /**
     * Keeps a handle on the save item and makes it visible; if the menu lacks action_save the
     * method returns early and saveMenuItem stays null.
     */
    @Override
    public void A0(Menu menu, MenuInflater menuInflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(menuInflater, "inflater");
        MenuItem findItem = menu.findItem(R.id.action_save);
        this.saveMenuItem = findItem;
        if (findItem == null) {
            return;
        }
        findItem.setVisible(true);
    }

    /**
     * Inflates fragment_edit_media_detail without attaching it to the container (attachToRoot
     * false), after logging the arguments.
     */
    @Override
    public View B0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Timber.d(MessageFormatter.beginMessage(layoutInflater, "inflater", "onCreateView() called with: inflater = ", layoutInflater, ", container = ", viewGroup, ", savedInstanceState = ").append(bundle).toString(), new Object[0]);
        return layoutInflater.inflate(R.layout.fragment_edit_media_detail, viewGroup, false);
    }

    /**
     * On a configuration change the activity is recreated and the selection must survive, so
     * nothing is cleared. On a real destroy it empties medias and resets contentDate to an empty
     * string, so the activity-scoped EditViewModel does not carry this selection into later
     * screens.
     */
    @Override
    public void C0() {
        Timber.d("onDestroy() called", new Object[0]);
        this.F = true;
        // A null activity falls through to the clearing branch.
        FragmentActivity activity = getActivity();
        if (activity != null && activity.isChangingConfigurations()) {
            return;
        }
        EditViewModel editViewModel = getEditViewModel();
        Objects.requireNonNull(editViewModel);
        Timber.d("manualClear() called", new Object[0]);
        editViewModel.medias.clear();
        editViewModel.contentDate = "";
    }

    /**
     * Only action_save triggers submitBulkEdit; every item, save included, returns false.
     */
    @Override
    public boolean K0(MenuItem menuItem) {
        Intrinsics.e(menuItem, "item");
        if (menuItem.getItemId() == R.id.action_save) {
            submitBulkEdit();
        }
        return false;
    }

    /**
     * Builds the row list in a fixed order: header, SetMediaDate, header, SetContentDate, header,
     * ElnoLorItem, header, TaggedStudents, an empty-title header and MediasPreview. It then
     * submits the list to the adapter set on recyclerView.
     */
    @Override
    public void V0(View view, Bundle bundle) {
        Timber.d(MessageFormatter.formatMessage(view, "view", "onViewCreated() called with: view = ", view, ", savedInstanceState = ", bundle), new Object[0]);
        l1(true);
        Timber.d("initUI() called", new Object[0]);
        View view2 = this.H;
        RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerView));
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter((ComposeAdapter) mediaAdapter.getValue());
        ArrayList<ComposeItem> composeItems = new ArrayList<>();
        String string = getString(R.string.set_publish_date);
        Intrinsics.d(string, "getString(R.string.set_publish_date)");
        composeItems.add(new SectionHeader(string));
        ArrayList<String> mediaDates = new ArrayList<>();
        for (Media media : getEditViewModel().medias) {
            String date = media.getMediaDate();
            if (date != null) {
                mediaDates.add(date);
            }
        }
        // The publish date shown is the first non-null media date. When no media has one, it is
        // the current time formatted by DateFormatting.formatBackendDateTime.
        String mediaDate = (String) CollectionsKt.firstOrNull(mediaDates);
        if (mediaDate == null) {
            mediaDate = DateFormatting.formatBackendDateTime(new Date());
        }
        List<Media> medias = getEditViewModel().medias;
        ArrayList<String> allMediaDates = new ArrayList<>(m.h.c0.a.v(medias, 10));
        for (Media media : medias) {
            allMediaDates.add(media.getMediaDate());
        }
        // The mixed flag counts distinct dates including nulls: dates [d1, null, d1] give distinct
        // {d1, null}, size 2, so true; all-null dates give size 1, so false.
        composeItems.add(new SetMediaDate(mediaDate, CollectionsKt.distinct(allMediaDates).size() > 1));
        String string2 = getString(R.string.set_activity_date);
        Intrinsics.d(string2, "getString(R.string.set_activity_date)");
        composeItems.add(new SectionHeader(string2));
        EditViewModel editViewModel = getEditViewModel();
        Objects.requireNonNull(editViewModel);
        Timber.d("activityDate() called", new Object[0]);
        ArrayList<String> contentDates = new ArrayList<>();
        for (Media media : editViewModel.medias) {
            String date = media.getContentDate();
            if (date != null) {
                contentDates.add(date);
            }
        }
        // The activity date shown is the first non-null content date, or null when none is set.
        String contentDate = (String) CollectionsKt.firstOrNull(contentDates);
        EditViewModel currentViewModel = getEditViewModel();
        ArrayList<String> presentContentDates = new ArrayList<>();
        for (Media media : currentViewModel.medias) {
            String date = media.getContentDate();
            if (date != null) {
                presentContentDates.add(date);
            }
        }
        // null when no media has an activity date yet
        Boolean multipleContentDates;
        if (presentContentDates.isEmpty()) {
            multipleContentDates = null;
        } else {
            ArrayList<String> allContentDates = new ArrayList<>(m.h.c0.a.v(currentViewModel.medias, 10));
            for (Media media : currentViewModel.medias) {
                allContentDates.add(media.getContentDate());
            }
            // Nulls count here too: content dates [c1, null] give distinct size 2, so true, while
            // [c1, c1] gives false.
            multipleContentDates = Boolean.valueOf(CollectionsKt.distinct(allContentDates).size() > 1);
        }
        composeItems.add(new SetContentDate(contentDate, multipleContentDates));
        String string3 = getString(R.string.learning_areas);
        Intrinsics.d(string3, "getString(R.string.learning_areas)");
        composeItems.add(new SectionHeader(string3));
        composeItems.add(new ElnoLorItem(getEditViewModel().getCommonElnoLor()));
        String string4 = getString(R.string.children);
        Intrinsics.d(string4, "getString(R.string.children)");
        composeItems.add(new SectionHeader(string4));
        // Tags come from getUniqueTags on the shared view model and are paired below with the
        // class ids of the selected media.
        List<Tagged> uniqueTags = getEditViewModel().getUniqueTags();
        ArrayList<Integer> classIds = new ArrayList<>();
        for (Media media : getEditViewModel().medias) {
            String classId = media.getClassId();
            Integer id;
            if (classId == null) {
                id = null;
            } else {
                // parseInt throws NumberFormatException for a class id that is not a decimal
                // integer, which stops the rest of the row building.
                id = Integer.parseInt(classId);
            }
            if (id != null) {
                classIds.add(id);
            }
        }
        // keep each class id once, in first-seen order
        ArrayList<Integer> result = new ArrayList<>();
        HashSet<Integer> knownKeys = new HashSet<>();
        for (Integer e : classIds) {
            if (knownKeys.add(e.intValue())) {
                result.add(e);
            }
        }
        composeItems.add(new TaggedStudents(uniqueTags, result));
        composeItems.add(new SectionHeader(""));
        composeItems.add(new MediasPreview(null, 1));
        ((ComposeAdapter) mediaAdapter.getValue()).submitList(composeItems);
    }

    /**
     * Registers an EditMediaBulkResponseObserver for this fragment on editMediaBulkResult, with
     * l0() supplying the LifecycleOwner that observe requires.
     */
    @Override
    public void r0(Bundle bundle) {
        this.F = true;
        ((EditMultipleMediaViewModel) this.editMultipleMediaViewModel.getValue()).editMediaBulkResult.observe(l0(), new EditMediaBulkResponseObserver(this));
    }

    @Override
    public void x0(Bundle bundle) {
        Timber.d(Intrinsics.j("onCreate() called with: savedInstanceState = ", bundle), new Object[0]);
        super.x0(bundle);
    }
}
