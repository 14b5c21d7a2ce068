/*
 * Shows one broadcast in a three-tab pager (message, recipients, responses), taking its id, pager
 * position, user info JSON and the recipient and response counts from the fragment's arguments.
 * onViewCreated builds the tab titles, attaches the pager adapter and TabLayoutMediator, and
 * starts a broadcast load on BeldaVanViewModel only if its broadcastState has no value yet. r0
 * observes broadcastState and deleteBroadcastResult. O0 shows the edit and delete menu items only
 * for a broadcast not marked deleted that the current user may manage, and K0 opens a confirmation
 * dialog for either item. tabFragments, tabTitles and broadcastId are fields shared between these
 * callbacks.
 */
package com.privivio.privivio.ui.beldavan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.beldavan.BroadcastDeleteObserver;
import app.beldavan.BeldaVanActionListener;
import app.beldavan.BroadcastPagerAdapter;
import app.beldavan.BroadcastStateObserver;
import app.beldavan.DeleteConfirmListener;
import app.beldavan.DismissDialogListener;
import app.beldavan.EditBroadcastClickListener;
import app.beldavan.ExceptionLogger;
import app.beldavan.HiltBeldaVanFragment;
import app.beldavan.UserInfoTypeToken;
import app.broadcast.detail.BroadcastMessageFragment;
import broadcast.detail.BroadcastRecipientsFragment;
import app.broadcast.responses.BroadcastResponsesFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import app.login.UserRole;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.Broadcast;
import com.privivio.privivio.data.broadcast.BroadcastData;
import com.privivio.privivio.data.broadcast.BroadcastResponse;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.privivio.privivio.ui.main.MainViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.privivio.poop.commons.vo.Resource;

import h.n.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@Instrumented
public final class BeldaVanFragment extends HiltBeldaVanFragment {
    /**
     * MainViewModel is kept in the ViewModelStore of the ComponentActivity that c1() returns and
     * built with that activity's default factory, so fragments of the same activity get the same
     * instance.
     */
    public final Lazy mainViewModel$delegate;

    /**
     * Filled in x0 in the order message, recipients, responses, the same order in which
     * onViewCreated adds tabTitles, so index i of both lists describes the same tab.
     */
    public final List<Fragment> tabFragments;

    public final List<String> tabTitles;

    /**
     * Set from the broadcast_id argument; it keeps its initial value when the arguments carry
     * none.
     */
    public String broadcastId;

    public static final int initialPosition = 0;

    /**
     * Must be set before O0 runs: with it null, O0 calls Intrinsics.l with the field name and then
     * throws instead of building the menu.
     */
    public StaffProfileRepository staffProfileRepository;

    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    public Integer position;

    /**
     * The store comes from ownerProducer, which is this fragment, and a null factory is passed.
     */
    public final Lazy beldaVanViewModel$delegate;

    public BeldaVanFragment() {
        super();

        // The owner is this fragment itself, so BeldaVanViewModel lives in the fragment's
        // own store and is kept while this fragment is.
        final Function0<ViewModelStoreOwner> ownerProducer = new Function0<ViewModelStoreOwner>() {
            public final ViewModelStoreOwner invoke() {
                return BeldaVanFragment.this;
            }
        };

        this.mainViewModel$delegate = a.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ComponentActivity activity = BeldaVanFragment.this.c1();
                Intrinsics.d(activity, "requireActivity()");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.d(store, "requireActivity().viewModelStore");
                return store;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                ComponentActivity activity = BeldaVanFragment.this.c1();
                Intrinsics.d(activity, "requireActivity()");
                return activity.getDefaultViewModelProviderFactory();
            }
        });
        this.tabFragments = new ArrayList<>();
        this.tabTitles = new ArrayList<>();
        this.broadcastId = "";
        this.beldaVanViewModel$delegate = a.c(this, Reflection.getOrCreateKotlinClass(BeldaVanViewModel.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ViewModelStore store = ownerProducer.invoke().getViewModelStore();
                Intrinsics.d(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, null);
    }

    /**
     * Reads the lazy delegate, so every call returns the instance held in this fragment's store.
     */
    public final BeldaVanViewModel getBeldaVanViewModel() {
        return (BeldaVanViewModel) this.beldaVanViewModel$delegate.getValue();
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        String message = Intrinsics.stringPlus("onCreate() called with: savedInstanceState = ", savedInstanceState);
        Object[] args = new Object[0];
        Timber.d(message, args);
        super.x0(savedInstanceState);
        this.l1(true);
        // The three fragments are added in tab order; a later index lookup relies on this order
        // matching tabTitles.
        this.tabFragments.addAll(CollectionsKt.listOf(new Fragment[]{new BroadcastMessageFragment(), new BroadcastRecipientsFragment(), new BroadcastResponsesFragment()}));
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object[] args = new Object[0];
        String message = "onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState;
        Timber.d(message, args);
        // attachToRoot is false, so container only supplies layout parameters and the view is
        // returned unattached.
        return inflater.inflate(R.layout.fragment_broadcast_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String message = "onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState;
        Object[] args = new Object[0];
        Timber.d(message, args);
        Bundle idArguments = getArguments();
        String argumentId;
        if (idArguments == null) {
            argumentId = null;
        } else {
            argumentId = idArguments.getString("broadcast_id");
        }
        // With no id, a toast is shown only when O() gives a context and the back stack is popped,
        // but the rest of this method still runs with broadcastId unchanged.
        if (argumentId == null) {
            Context context = O();
            if (context != null) {
                Toast.makeText(context, "No broadcast id provided!", Toast.LENGTH_SHORT).show();
            }
            Intrinsics.f(this, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(this);
            Intrinsics.b(navController, "NavHostFragment.findNavController(this)");
            navController.popBackStack();
        } else {
            this.broadcastId = argumentId;
        }

        Bundle positionArguments = getArguments();
        this.position = positionArguments == null ? null : Integer.valueOf(positionArguments.getInt("position"));
        // User info is parsed only when the view model has none, so it is read from the arguments
        // once and then kept while the view model lives.
        if (this.getBeldaVanViewModel().userInfo == null) {
            Bundle userInfoArguments = getArguments();
            if (userInfoArguments != null) {
                String userInfoJson = userInfoArguments.getString("user_info");
                if (userInfoJson != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // UserInfoTypeToken supplies the target type for Gson, and the parsed object
                    // goes straight into the view model.
                    this.getBeldaVanViewModel().userInfo = (UserInfo) GsonInstrumentation.fromJson(gson, userInfoJson, new UserInfoTypeToken().getType());
                    Timber.d(Intrinsics.stringPlus("initArguments() called with: userInfo = ", this.getBeldaVanViewModel().userInfo));
                }
            }
        }

        Bundle recipientArguments = getArguments();
        // Both counts fall back to 0 with no arguments; for example recipient_count 5 is passed as
        // the format argument of R.string.recipients.
        int recipientCount = recipientArguments == null ? 0 : recipientArguments.getInt("recipient_count");
        Bundle responseArguments = getArguments();
        int responsesCount = responseArguments == null ? 0 : responseArguments.getInt("responses_count");
        // Titles are appended in the same order as tabFragments so the mediator's listener can
        // pair each tab with its title.
        List<String> titles = this.tabTitles;
        String title = j0(R.string.message);
        Intrinsics.d(title, "getString(R.string.message)");
        titles.add(title);
        titles = this.tabTitles;
        title = getString(R.string.recipients, recipientCount);
        Intrinsics.d(title, "getString(R.string.recipients, recipientCount)");
        titles.add(title);
        titles = this.tabTitles;
        title = getString(R.string.responses, responsesCount);
        Intrinsics.d(title, "getString(R.string.responses, responsesCount)");
        titles.add(title);
        View adapterRoot = this.H;
        ((ViewPager2) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.viewpager2))).setAdapter(new BroadcastPagerAdapter(this));
        View tabsRoot = this.H;
        TabLayout tabLayout = (TabLayout) (tabsRoot == null ? null : tabsRoot.findViewById(R.id.tabs));
        View pagerRoot = this.H;
        ViewPager2 viewPager = (ViewPager2) (pagerRoot == null ? null : pagerRoot.findViewById(R.id.viewpager2));
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new BeldaVanActionListener(this));
        // Links the tabs and the pager both ways and keeps the tabs in step with the adapter
        {
            {
                tabLayoutMediator.attach();
                // The load runs only while broadcastState has no value, so a view model that
                // already holds a result is not loaded again when the view is rebuilt.
                if (this.getBeldaVanViewModel().broadcastState.getValue() == null) {
                    BeldaVanViewModel viewModel = this.getBeldaVanViewModel();
                    String id = this.broadcastId;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.e(id, "broadcastId");
                    // Loads the broadcast in the view model's scope
                    CoroutineScope scope = a.g(viewModel);
                    CoroutineContext coroutineContext = viewModel.getCoroutineContext();
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    // The main dispatcher and ExceptionLogger are added to the view model's context:
                    // the load sets live data, and its failures reach that handler.
                    m.h.c0.a.Z(scope, coroutineContext.plus(viewModel.getDispatchers().main).plus(new ExceptionLogger(key)), null, (launchScope, launchContinuation) -> app.beldavan.LoadBroadcastContinuationKt.loadBroadcastContinuation(viewModel, id, (kotlin.coroutines.Continuation) launchContinuation), 2, null);
                }

                // Runs whether or not a load was started: it shows the progress bar and hides the
                // content layout.
                this.setLoading(true);
            }
        }
    }

    @Override
    public void r0(Bundle savedInstanceState) {
        // Both LiveData observers are registered with the LifecycleOwner from l0(), so LiveData
        // removes them when that owner is destroyed.
        this.F = true;
        this.getBeldaVanViewModel().broadcastState.observe(this.l0(), new BroadcastStateObserver(this));
        this.getBeldaVanViewModel().deleteBroadcastResult.observe(this.l0(), new BroadcastDeleteObserver(this));
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(inflater, "inflater");
        inflater.inflate(R.menu.broadcast_detail, menu);
    }

    @Override
    public void O0(Menu menu) {
        Intrinsics.e(menu, "menu");
        Resource resource = this.getBeldaVanViewModel().broadcastState.getValue();
        Broadcast broadcast;
        BroadcastResponse response;
        BroadcastData broadcastData;
        // The broadcast is null if the state, its data, or the broadcast data at any step is null.
        if (resource != null && (response = (BroadcastResponse) resource.data) != null && (broadcastData = response.getBroadcastData()) != null) {
            broadcast = broadcastData.getBroadcast();
        } else {
            broadcast = null;
        }
        boolean notDeleted;
        if (broadcast != null) {
            String deletedAt = broadcast.getDeletedAt();
            // A null or blank deletedAt counts as not deleted; for example "  " is blank, so the
            // broadcast still counts as live. No broadcast at all gives false, which hides both
            // items.
            notDeleted = deletedAt == null || StringsKt.isBlank(deletedAt);
        } else {
            notDeleted = false;
        }

        StaffProfileRepository repository = this.staffProfileRepository;
        if (repository == null) {
            Intrinsics.l("staffProfileRepository");
            throw null;
        }
        CurrentUserInfoResponse currentUserInfo = repository.getCurrentUserInfo();
        // A teacher may manage only their own broadcasts, an owner all of them
        boolean canManage;
        // For a teacher, canManage is true only when the user id equals the broadcast's userId.
        // Any other role is true only for an owner, and a null user has a null role.
        if (Intrinsics.areEqual(currentUserInfo == null ? null : currentUserInfo.getRole(), UserRole.TEACHER.getValue())) {
            canManage = Intrinsics.areEqual(currentUserInfo.getId(), broadcast != null ? broadcast.getUserId() : null);
        } else {
            canManage = Intrinsics.areEqual(currentUserInfo != null ? currentUserInfo.getRole() : null, UserRole.OWNER.getValue());
        }

        // Both items need a live broadcast and management rights; e.g. a teacher viewing another
        // teacher's broadcast sees neither item.
        menu.findItem(R.id.edit).setVisible(notDeleted && canManage);
        menu.findItem(R.id.action_delete).setVisible(notDeleted && canManage);
    }

    @Override
    public boolean K0(MenuItem item) {
        Intrinsics.e(item, "item");
        AlertDialog.Builder builder;

        switch (item.getItemId()) {
        case R.id.action_delete:
            // The progress bar is shown before the dialog opens; hiding it again is left to the
            // dialog listeners.
            this.setProgressVisible(true);
            builder = new AlertDialog.Builder(d1());
            builder.setTitle(R.string.message);
            builder.setMessage(R.string.delete_broadcast_message);
            // DeleteConfirmListener is bound to OK and DismissDialogListener to Cancel, both given
            // this fragment.
            builder.setPositiveButton(R.string.ok, new DeleteConfirmListener(this)).setNegativeButton(R.string.cancel, new DismissDialogListener(this)).show();
            break;
        case R.id.edit:
            // The edit dialog has only an OK button, which passes control to
            // EditBroadcastClickListener.
            builder = new AlertDialog.Builder(d1());
            builder.setMessage(R.string.if_there_is_existing_image);
            builder.setPositiveButton(R.string.ok, new EditBroadcastClickListener(this)).show();
        }

        // Returns false for every item, including the two handled above.
        return false;
    }

    @Override
    public void C0() {
        Object[] args = new Object[0];
        Timber.d("onDestroy() called", args);
        this.F = true;
    }

    @Override
    public void D0() {
        Object[] args = new Object[0];
        Timber.d("onDestroyView() called", args);
        this.F = true;
        // Cancels the view model's running job
        m.h.c0.a.r(this.getBeldaVanViewModel().job, null, 1, null);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so the progress bar and the content layout are
     * always shown one at a time: true shows only the bar, false only the content.
     */
    public final void setLoading(boolean isLoading) {
        View progressRoot = this.H;
        View progressBar = progressRoot == null ? null : progressRoot.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? 0 : 8);
        View contentRoot = this.H;
        View linearLayout = contentRoot == null ? null : contentRoot.findViewById(R.id.linearLayout);
        Intrinsics.d(linearLayout, "linearLayout");
        linearLayout.setVisibility(isLoading ? 8 : 0);
    }

    /**
     * Changes only the progress bar and leaves the content layout's visibility as it was, so the
     * broadcast stays on screen behind the delete dialog.
     */
    public final void setProgressVisible(boolean isLoading) {
        View progressRoot = this.H;
        View progressBar = progressRoot == null ? null : progressRoot.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? 0 : 8);
    }
}
