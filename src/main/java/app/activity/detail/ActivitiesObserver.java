/*
 * Turns each emission of the activity detail data into screen state. The refresh spinner follows
 * the Resource status, and an error is reported through ResourceResultToast. A success payload is
 * a Pair of Activity2 records and ActivityLog entries. The records become a Classroom item and an
 * ActivityDetail item; they also set the toolbar title and the fragment's canEdit flag, and start
 * marking the activities as viewed. The logs are grouped into created, edited and viewed sections
 * that are added to the adapter after those two items, and the fragment's activityIds must be set
 * before a SUCCESS arrives.
 */
package app.activity.detail;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.ActivitiesQuery.Activity2;
import app.activities.ActivityLogsQuery.ActivityLog;
import app.activities.ActivityLogsQuery.Activity;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.type.ActionType;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.privivio.poop.ui.activity.ActivityDetailViewModel;
import com.privivio.poop.ui.activity.Classroom;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Observer for the fragment's activity data; each callback reaches the fragment's views, adapter,
 * view model and fields through the held reference.
 */
public final class ActivitiesObserver implements Observer {

    /**
     * Fragment whose canEdit flag this observer writes and whose activityIds, adapter and view
     * model it reads.
     */
    public final ActivityDetailFragment fragment;

    public ActivitiesObserver(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ActivityDetailFragment fragment = this.fragment;
        // The value is cast unchecked, so anything other than a Resource fails here with
        // ClassCastException; a null value gives a null status and the method returns early.
        Resource resource = (Resource) o;
        String message = "observeActivities() called with: resource = [" + resource + "]";
        Object[] args = new Object[0];
        // Logs every emission, including a null one, before any filtering.
        Timber.d(message, args);
        Status status = resource == null ? null : resource.getStatus();
        if (status == null) {
            return;
        }
        // Only ERROR, LOADING and SUCCESS are handled; any other status leaves the screen as it
        // is.
        switch (status) {
            case ERROR: {
                // Stops the refresh spinner before the error is reported.
                View view = fragment.getView();
                ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout)))
                        .setRefreshing(false);
                m.h.q_2<Boolean> connectivity = b.u.e.a.a.a.a.a().e(m.h.e0.a.b).c(m.h.v.a.a.a());
                // The error is reported through a ResourceResultToast built from this fragment and
                // the failed resource, passed together with the connectivity value from the line
                // above.
                m.h.d0.a.c(connectivity, null, new ResourceResultToast(fragment, resource), 1);
                break;
            }
            case LOADING: {
                // LOADING only turns the spinner on; the list keeps its current items.
                View view = fragment.getView();
                ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout)))
                        .setRefreshing(true);
                break;
            }
            case SUCCESS: {
                View view = fragment.getView();
                ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout)))
                        .setRefreshing(false);
                // First half of the Pair is the Activity2 list and second half the log list; the
                // two are handled independently, so a null activity list still lets the logs
                // render.
                kotlin.Pair data = (kotlin.Pair) resource.getData();
                if (data != null) {
                    List activities = (List) data.getFirst();
                    if (activities != null) {
                        // One Activity2 from the list becomes the detail card, while the whole
                        // list goes to the Classroom item below.
                        ActivityDetail activity = new ActivityDetail((Activity2) q.q.f.q(activities));
                        ActivityType activityType = activity.activityType;
                        // A null activityType leaves the toolbar title unchanged; otherwise it
                        // reads "<activity> - <type name>" from the two string resources.
                        if (activityType != null) {
                            int title = activityType.getNameResource();
                            String toolbarTitle = fragment.getString(R.string.activity) + " - " + fragment.getString(title);
                            FragmentActivity hostActivity = fragment.getActivity();
                            // If the host is not an AppCompatActivity or has no support action
                            // bar, the title is skipped without error.
                            AppCompatActivity appCompatActivity = hostActivity instanceof AppCompatActivity
                                    ? (AppCompatActivity) hostActivity : null;
                            ActionBar actionBar = appCompatActivity == null ? null : appCompatActivity.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle(toolbarTitle);
                            }
                        }

                        // School-run activities other than medical instructions may be edited.
                        boolean canEdit;
                        // Worked cases: SCHOOL with a null activityType compares null against
                        // MEDICAL_INSTRUCTION and so is editable; SCHOOL with MEDICAL_INSTRUCTION
                        // is not; any other or null executor type is not.
                        if (activity.executorType == ExecutorType.SCHOOL) {
                            ActivityType type = activity.activityType;
                            if ((type == null ? null : type.getSubtype()) != ActivitySubtype.MEDICAL_INSTRUCTION) {
                                canEdit = true;
                            } else {
                                canEdit = false;
                            }
                        } else {
                            canEdit = false;
                        }

                        fragment.canEdit = canEdit;
                        // canEdit must be written before invalidateOptionsMenu so the rebuilt menu
                        // sees the new value; requireActivity throws IllegalStateException if the
                        // fragment is no longer attached.
                        fragment.requireActivity().invalidateOptionsMenu();
                        ArrayList<DetailItem> detailItems = new ArrayList<>();
                        // Adapter order is the Classroom item built from the full list first, then
                        // the activity detail; the log items are added afterwards.
                        detailItems.add(new Classroom(activities));
                        detailItems.add(activity);
                        fragment.getAdapter().f(detailItems);
                        ActivityDetailViewModel viewModel = fragment.getViewModel();
                        String[] activityIds = fragment.activityIds;
                        // activityIds is a late-initialised property; reading it before the
                        // fragment sets it throws UninitializedPropertyAccessException, and throw
                        // null only ends the branch for the compiler.
                        if (activityIds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityIds");
                            throw null;
                        }
                        CoroutineScope scope = h.n.a.g(viewModel);
                        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                        // markAsViewed runs in the scope obtained for the view model, with an
                        // ExceptionLogger built from the CoroutineExceptionHandler key; this call
                        // is made on each SUCCESS emission, not only the first.
                        m.h.c0.a.Z(scope, new ExceptionLogger(key), null,
                                (launchScope, launchContinuation) -> MarkAsViewedCoroutineKt.markAsViewed(viewModel, activityIds, (kotlin.coroutines.Continuation) launchContinuation), 2, null);
                    }
                }

                // The logs come from the second half of the same Pair, whether or not the activity
                // list above was present.
                kotlin.Pair logsData = (kotlin.Pair) resource.getData();
                if (logsData != null) {
                    List logs = (List) logsData.getSecond();
                    if (logs != null) {
                        // Split the logs by their action type.
                        ArrayList<ActivityLog> createdLogs = new ArrayList<>();
                        for (Object item : logs) {
                            ActivityLog log = (ActivityLog) item;
                            String action = log.actionType;
                            // Upper-casing first makes "created" and "CREATED" both match CREATED;
                            // a log whose action matches none of the three types lands in no list.
                            String upperAction = action == null ? null : action.toUpperCase();
                            if (ActionType.safeValueOf(upperAction) == ActionType.CREATED) {
                                createdLogs.add(log);
                            }
                        }
                        ArrayList<ActivityLog> editedLogs = new ArrayList<>();
                        for (Object item : logs) {
                            ActivityLog log = (ActivityLog) item;
                            String action = log.actionType;
                            String upperAction = action == null ? null : action.toUpperCase();
                            if (ActionType.safeValueOf(upperAction) == ActionType.EDITED) {
                                editedLogs.add(log);
                            }
                        }
                        ArrayList<ActivityLog> viewedLogs = new ArrayList<>();
                        for (Object item : logs) {
                            ActivityLog log = (ActivityLog) item;
                            String action = log.actionType;
                            String upperAction = action == null ? null : action.toUpperCase();
                            if (ActionType.safeValueOf(upperAction) == ActionType.VIEWED) {
                                viewedLogs.add(log);
                            }
                        }

                        ArrayList logItems = new ArrayList<>();
                        // The header wording depends on the activity attached to the CREATED log
                        // that q.q.f.q returns; this check uses the remote ActivitySubtype, not
                        // the UI ActivitySubtype used for canEdit.
                        ActivityLog firstCreated = (ActivityLog) q.q.f.q(createdLogs);
                        Activity logActivity;
                        com.privivio.poop.type.ActivitySubtype subtype;
                        if (firstCreated != null && (logActivity = firstCreated.activity) != null) {
                            subtype = logActivity.activitySubtype;
                        } else {
                            subtype = null;
                        }

                        // MEDICAL_INSTRUCTION gives approved_and_created_by; a missing log, a
                        // missing activity or any other subtype gives created_by.
                        int sectionTitle = subtype == com.privivio.poop.type.ActivitySubtype.MEDICAL_INSTRUCTION
                                ? R.string.approved_and_created_by : R.string.created_by;
                        // The created-by header is added even when there is no CREATED log,
                        // whereas the edited and viewed headers appear only when their lists are
                        // non-empty.
                        logItems.add(new CreatedBySection(sectionTitle));
                        for (ActivityLog log : createdLogs) {
                            logItems.add(new CreatedBy(log));
                        }

                        // Worked example: logs CREATED a, VIEWED b, EDITED c yield
                        // CreatedBySection, CreatedBy(a), EditedBySection, EditedBy(c),
                        // ViewedBySection, ViewedByItem(b), grouped by type regardless of input
                        // order.
                        if (!editedLogs.isEmpty()) {
                            logItems.add(new EditedBySection(null, 1));
                        }
                        for (ActivityLog log : editedLogs) {
                            logItems.add(new EditedBy(log));
                        }

                        if (!viewedLogs.isEmpty()) {
                            logItems.add(new ViewedBySection(null, 1));
                        }
                        for (ActivityLog log : viewedLogs) {
                            logItems.add(new ViewedByItem(log));
                        }

                        b.u.f.a.a.a.a adapter = fragment.getAdapter();
                        b.u.f.a.a.a.a currentAdapter = fragment.getAdapter();
                        // The log items are inserted at the index given by the current size of the
                        // adapter's e_3 list.
                        adapter.addItems(logItems, currentAdapter.e_3.size());
                    }
                }
                break;
            }
        }
    }
}
