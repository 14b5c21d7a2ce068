/*
 * Shows a conversation's recipients, assignee and open/closed status from a
 * ConversationDetailViewModel held in the hosting activity's ViewModelStore. onViewCreated wires
 * the add-recipient click, fills the recipients state holder, runs the four loads only when the
 * static needsDataLoad flag is set (then clears it), and attaches four observers bound to the view
 * lifecycle. The observers receive this fragment. updateAssignee resolves the assignee's display
 * name only once both the conversation result and the staff result hold data. updateLoadingState
 * switches between the progress bar and the content, and updateStatusText restyles the status
 * switch.
 */
package com.privivio.privivio.ui.conversationdetail.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import common.lifecycle.DownloadLiveData;
import com.privivio.poop.commons.vo.Resource;
import app.conversation.assignto.Assignee;
import app.conversation.message.AddRecipientsAdapter;
import app.conversation.message.AddRecipientsClickListener;
import app.conversation.message.AssignConversationListener;
import app.conversation.message.BaseConversationInfoFragment;
import app.conversation.message.ConversationInfoObserver;
import app.conversation.message.ConversationInfoObserver2;
import app.conversation.message.ConversationStaffObserver;
import app.conversation.message.ConversationStatusObserver;
import app.conversation.message.FragmentHolder;
import app.conversation.message.FragmentWrapper;
import app.conversation.message.RecipientAdapter;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.ConversationResponse;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse;
import com.privivio.privivio.data.schoolstaff.StaffData;
import com.privivio.privivio.data.schoolstaff.User;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import timber.log.Timber;

@Instrumented
public final class ConversationInfoFragment extends BaseConversationInfoFragment {
    public static final ConversationInfoFragment Companion = null;
    /**
     * Static, so every instance shares it, and onDestroy of any instance empties it.
     */
    public static final List<String> cachedItems = new ArrayList<>();
    /**
     * Static and false by default; once set, the next onViewCreated of any instance triggers the
     * loads and resets it, so later view recreations reuse the results already in the ViewModel.
     */
    public static boolean needsDataLoad;
    public Gson gson;
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<RecipientAdapter>() {
        @Override
        public RecipientAdapter invoke() {
            Context requireContext = ConversationInfoFragment.this.requireContext();
            return new RecipientAdapter(requireContext);
        }
    });
    public final Lazy stateHolder$delegate = LazyKt.lazy(new Function0<AddRecipientsAdapter>() {
        @Override
        public AddRecipientsAdapter invoke() {
            return new AddRecipientsAdapter();
        }
    });
    // Shared with the hosting activity
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationDetailViewModel.class), new Function0<ViewModelStore>() {
        // Taking the store from the activity keeps one ViewModel instance, with its loaded
        // results, for as long as the activity's store lives, across recreations of this
        // fragment's view.
        @Override
        public ViewModelStore invoke() {
            return ConversationInfoFragment.this.requireActivity().getViewModelStore();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            // The activity's default factory is used together with its store, so the ViewModel is
            // created the same way wherever it is first requested.
            return ConversationInfoFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    });

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_conversation_info, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Timber.d("onCreate() called with: savedInstanceState = " + bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Timber.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + bundle);
        // The listener is given this fragment; like the other view lookups here, it assumes the
        // inflated layout is present.
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.textViewAdd))).setOnClickListener(new AddRecipientsClickListener(this));
        // The state holder is created on first access here and gets holders wrapping this
        // fragment, replacing any set by an earlier view.
        getStateHolder().j = new FragmentHolder(this);
        // The remove view's id is added to the state holder's collection on every view creation.
        int[] viewIds = {R.id.textViewRemove};
        for (int viewId : viewIds) {
            getStateHolder().m_3.add(viewId);
        }
        getStateHolder().k = new FragmentWrapper(this);
        // Loads start only when requested through the static flag; otherwise the observers below
        // just receive whatever the shared ViewModel already holds.
        if (needsDataLoad) {
            getViewModel().loadAttendanceRequest2();
            getViewModel().loadConversation2();
            getViewModel().loadSchoolStaff2();
            getViewModel().loadClasses();
            needsDataLoad = false;
        }
        // Bound to the view lifecycle owner, so observers are dropped at onDestroyView and are not
        // stacked when the view is recreated.
        getViewModel().getStaffResult().observe(getViewLifecycleOwner(), new ConversationStaffObserver(this));
        getViewModel().getConversationResult().observe(getViewLifecycleOwner(), new ConversationInfoObserver(this));
        getViewModel().getConversationStatus().observe(getViewLifecycleOwner(), new ConversationStatusObserver(this));
        DownloadLiveData statusEvents = getViewModel().getStatusEvents();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        statusEvents.observe(viewLifecycleOwner, new ConversationInfoObserver2(this));
    }

    public final RecipientAdapter getAdapter() {
        return (RecipientAdapter) adapter$delegate.getValue();
    }

    public final AddRecipientsAdapter getStateHolder() {
        return (AddRecipientsAdapter) this.stateHolder$delegate.getValue();
    }

    public final ConversationDetailViewModel getViewModel() {
        return (ConversationDetailViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The class assignment takes priority over the user assignment, and a conversation with
     * neither shows the "assigned to" placeholder. For example, with assigneeClassId "c1" and a
     * class list holding {id "c1", name "Year 5"}, the label reads "Year 5" and the ViewModel
     * stores assigneeId "c1" with isAssigneeClass true. When no class or user matches, the label
     * is set to null but the id is still stored.
     */
    public final void updateAssignee() {
        Resource conversationResource = getViewModel().getConversationResult().getValue();
        ConversationResponse response = conversationResource == null ? null : (ConversationResponse) conversationResource.data;
        boolean loaded;
        // Nothing is resolved until both the conversation and the staff data are present, because
        // a user assignment is looked up in the staff list.
        if (response != null) {
            Resource staffResource = getViewModel().getStaffResult().getValue();
            loaded = (staffResource == null ? null : (SchoolStaffResponse) staffResource.data) != null;
        } else {
            loaded = false;
        }
        if (loaded) {
            Resource currentConversationResource = getViewModel().getConversationResult().getValue();
            Conversation conversation;
            ConversationResponse conversationResponse;
            ConversationData conversationData;
            if (currentConversationResource != null && (conversationResponse = (ConversationResponse) currentConversationResource.data) != null
                    && (conversationData = conversationResponse.getConversationData()) != null) {
                conversation = conversationData.getConversation();
            } else {
                conversation = null;
            }
            Resource staffResource = getViewModel().getStaffResult().getValue();
            String assigneeClassId;
            // A blank class id such as "  " counts as unassigned and falls through to the user
            // check.
            if (conversation != null && (assigneeClassId = conversation.getAssigneeClassId()) != null
                    && !StringsKt.isBlank(assigneeClassId)) {
                // Conversation is assigned to a class
                String classId = conversation.getAssigneeClassId();
                Resource classesResource = (Resource) getViewModel().getClasses().getValue();
                Assignee assignee = null;
                List classes;
                // A linear search in which the first class whose id equals the conversation's
                // class id wins; a missing class list leaves assignee null.
                if (classesResource != null && (classes = (List) classesResource.data) != null) {
                    for (Object item : classes) {
                        if (Objects.equals(((Assignee) item).id, classId)) {
                            assignee = (Assignee) item;
                            break;
                        }
                    }
                }
                View view = getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.textViewAssignee))).setText(assignee == null ? null : assignee.name);
                ConversationDetailViewModel viewModel = getViewModel();
                // Stored on the shared ViewModel so that other code using it can read the current
                // assignee and whether it is a class.
                viewModel.assigneeId = classId;
                viewModel.isAssigneeClass = true;
            } else {
                String assigneeUserId;
                if (conversation != null && (assigneeUserId = conversation.getAssigneeUserId()) != null
                        && !StringsKt.isBlank(assigneeUserId)) {
                    // Conversation is assigned to a staff member
                    String userId = conversation.getAssigneeUserId();
                    User user = null;
                    SchoolStaffResponse staffResponse;
                    Iterable<StaffData> staffs;
                    if (staffResource != null && (staffResponse = (SchoolStaffResponse) staffResource.data) != null
                            && (staffs = staffResponse.getStaffs()) != null) {
                        // Staff entries without a user are skipped before matching.
                        ArrayList<User> users = new ArrayList<>();
                        for (StaffData data : staffs) {
                            User staffUser = data.getUser();
                            if (staffUser != null) {
                                users.add(staffUser);
                            }
                        }
                        // The first user whose id equals the assignee user id wins.
                        for (User candidate : users) {
                            if (Objects.equals(candidate.getId(), userId)) {
                                user = candidate;
                                break;
                            }
                        }
                    }
                    View view = getView();
                    ((TextView) (view == null ? null : view.findViewById(R.id.textViewAssignee))).setText(user == null ? null : user.getName());
                    ConversationDetailViewModel viewModel = getViewModel();
                    if (user != null) {
                        user.getName();
                    }
                    viewModel.assigneeId = userId;
                    viewModel.isAssigneeClass = false;
                } else {
                    // No usable class or user id, so the label falls back to a fixed string and
                    // the ViewModel's assignee fields are left unchanged.
                    View view = getView();
                    ((TextView) (view == null ? null : view.findViewById(R.id.textViewAssignee))).setText(getString(R.string.assigned_to));
                }
            }
            // Both results are known to be present here, so passing false shows the content and
            // hides the progress bar.
            updateLoadingState(false);
        }
        // The click listener is attached even while data is still loading, so the label stays
        // clickable in either state.
        View view = getView();
        ((TextView) (view != null ? view.findViewById(R.id.textViewAssignee) : null)).setOnClickListener(new AssignConversationListener(this));
    }

    /**
     * Content counts as ready only when isLoading is false and both the conversation and staff
     * results carry data. For example, isLoading true keeps the progress bar visible whatever has
     * loaded.
     */
    public final void updateLoadingState(boolean isLoading) {
        Resource conversationResource = getViewModel().getConversationResult().getValue();
        ConversationResponse response = conversationResource == null ? null : (ConversationResponse) conversationResource.data;
        boolean loaded;
        if (response != null && !isLoading) {
            Resource staffResource = getViewModel().getStaffResult().getValue();
            loaded = (staffResource == null ? null : (SchoolStaffResponse) staffResource.data) != null;
        } else {
            loaded = false;
        }
        View view = getView();
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        // Exactly one of the two views is visible at a time: the progress bar when not ready, the
        // scroll content when ready.
        progressBar.setVisibility(!loaded ? View.VISIBLE : View.GONE);
        View view2 = getView();
        View nestedScrollView = view2 == null ? null : view2.findViewById(R.id.nestedScrollView);
        nestedScrollView.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }

    /**
     * Open uses the "opened" text in the primary colour; otherwise the "closed" text in the normal
     * text colour. The early return keeps the two stylings from both running.
     */
    public final void updateStatusText(boolean isOpened) {
        if (isOpened) {
            View view = getView();
            ((SwitchCompat) (view == null ? null : view.findViewById(R.id.switchConversationInfoStatus))).setText(getString(R.string.opened));
            View view2 = getView();
            ((SwitchCompat) (view2 != null ? view2.findViewById(R.id.switchConversationInfoStatus) : null)).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            return;
        }
        View view3 = getView();
        ((SwitchCompat) (view3 == null ? null : view3.findViewById(R.id.switchConversationInfoStatus))).setText(getString(R.string.closed));
        View view4 = getView();
        ((SwitchCompat) (view4 != null ? view4.findViewById(R.id.switchConversationInfoStatus) : null)).setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorNormal));
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView() called");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy() called");
        // Clears the list shared by all instances, not just this one's data.
        cachedItems.clear();
        super.onDestroy();
    }
}
