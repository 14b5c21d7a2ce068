/*
 * Builds a broadcast compose screen that lists recipient classes in a two-column grid and binds
 * subject and message fields to the view model from getViewModel(). Filter checkboxes, text
 * watchers, the attachment layout listener and the LiveData observers each receive this fragment.
 * updateNextMenuState works out whether Next is enabled from the adapter's recipients and the view
 * model's subject, message and media whenever it is called, and it has no effect until the menu
 * has been inflated and nextMenuItem set. Choosing Next checks custom response options, counts
 * selected parents from the classes result and navigates to the summary with that count. A
 * MainViewModel looked up through the activity supplies a school name and year pair that
 * ComposeStateObserver watches.
 */
package com.privivio.privivio.ui.alnotix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.broadcast.AttachmentLayoutListener;
import app.compose.broadcast.ComposeAttachmentFragment;
import app.compose.broadcast.ComposeResponseObserver;
import app.compose.broadcast.ComposeStateObserver;
import app.compose.broadcast.FutureStudentsFilterListener;
import app.compose.broadcast.MessageTextWatcher;
import app.compose.broadcast.RecipientItem;
import app.compose.broadcast.RecipientsAdapter;
import app.compose.broadcast.TitleTextWatcher;
import app.compose.broadcast.UploadFilesObserver;
import app.compose.broadcast.WithdrawnStudentsFilterListener;
import app.debug.ui.GridSpacingDecoration;
import com.privivio.poop.commons.vo.Resource;
import app.fragments.delegate.FragmentDelegate;
import app.ui.extensions.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.data.classes.ClassData;
import com.privivio.privivio.data.classes.Parent;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.main.MainViewModel;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import q.a0.h_2;
import kotlin.Pair;
import q.q.i_2;
import q.v.c.k_2;
import q.v.c.z;

public final class AlnoTixFragment extends ComposeAttachmentFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set when the menu is inflated and null before that.
     */
    public MenuItem addAttachmentMenuItem;
    /**
     * The adapter is built from d1() on the first getValue, not while the fragment is constructed.
     */
    public final kotlin.Lazy recipientsAdapter$delegate;
    public final kotlin.Lazy delegate$delegate;
    /**
     * The store and the factory both come from the activity through the two providers, so this
     * MainViewModel is looked up in the activity's store, not the fragment's.
     */
    public final kotlin.Lazy mainViewModel$delegate = h.n.a.c(this, z.a(MainViewModel.class),
            new ActivityStoreProvider(this), new ActivityViewModelFactoryProvider(this));
    /**
     * Null until the menu is inflated; updateNextMenuState leaves Next alone while it is null.
     */
    public MenuItem nextMenuItem;

    /**
     * Both lazies are created here because their providers capture this; neither provider runs
     * until its value is first read.
     */
    public AlnoTixFragment() {
        final class RecipientsAdapterProvider extends k_2 implements q.v.b.a {
            RecipientsAdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // d1() runs only inside invoke, so only on the first adapter access.
                Context requireContext = AlnoTixFragment.this.d1();
                return new RecipientsAdapter(requireContext);
            }
        }
        recipientsAdapter$delegate = m.h.c0.a.b0(new RecipientsAdapterProvider());
        final class DelegateProvider extends k_2 implements q.v.b.a {
            DelegateProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new FragmentDelegate(AlnoTixFragment.this);
            }
        }
        delegate$delegate = m.h.c0.a.b0(new DelegateProvider());
    }

    public final RecipientsAdapter getRecipientsAdapter() {
        return (RecipientsAdapter) this.recipientsAdapter$delegate.getValue();
    }

    // Next is enabled once recipients, subject and message are set and every attachment is uploaded.
    public final void updateNextMenuState() {
        // Every RecipientItem in the adapter is walked here without checking its own selected
        // flag; only each parent's isSelected decides whether there are recipients.
        List recipientItems = m.h.c0.a.H(getRecipientsAdapter().items, RecipientItem.class);
        ArrayList<ClassData> classes = new ArrayList<>(m.h.c0.a.v(recipientItems, 10));
        for (RecipientItem recipientItem : (List<RecipientItem>) recipientItems) {
            classes.add(recipientItem.classData);
        }
        ArrayList parents = new ArrayList<>();
        for (ClassData classData : classes) {
            List classParents = classData.getParents();
            // A class with a null parent list contributes i_2.a_4 instead, so q.q.f.b never
            // receives null.
            if (classParents == null) {
                classParents = i_2.a_4;
            }
            q.q.f.b(parents, classParents);
        }
        ArrayList<Parent> selectedParents = new ArrayList<>();
        for (Object parent : parents) {
            if (((Parent) parent).isSelected()) {
                selectedParents.add((Parent) parent);
            }
        }
        // Example: class A has parents p1 selected and p2 not, and class B has null parents;
        // selectedParents is [p1], so hasRecipients is true. With no selected parent in any class
        // it is false and Next stays disabled.
        boolean hasRecipients = !selectedParents.isEmpty();
        boolean hasSubject = !h_2.n(getViewModel().subject);
        boolean hasMessage = !h_2.n(getViewModel().message);
        boolean attachmentsUploaded;
        // A null or empty media list counts as uploaded; otherwise the first Media whose
        // isUploaded is false sets attachmentsUploaded to false and ends the scan.
        Collection attachments = getViewModel().media;
        if (attachments != null && !attachments.isEmpty()) {
            List<Media> media = getViewModel().media;
            attachmentsUploaded = true;
            Iterator<Media> iterator = media.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isUploaded()) {
                    attachmentsUploaded = false;
                    break;
                }
            }
        } else {
            attachmentsUploaded = true;
        }
        MenuItem menuItem = this.nextMenuItem;
        // Before the menu exists the computed state is dropped; the call in A0 applies it once
        // nextMenuItem is set.
        if (menuItem != null) {
            menuItem.setEnabled(hasRecipients && hasSubject && hasMessage && attachmentsUploaded);
        }
    }

    @Override
    public void r0(Bundle bundle) {
        // Sets F, then registers the classes-result and upload observers with l0() as their owner,
        // each observer receiving this fragment.
        this.F = true;
        getViewModel().classesResult.observe(l0(), new ComposeResponseObserver(this));
        getViewModel().allUploaded.observe(l0(), new UploadFilesObserver(this));
    }

    @Override
    public void x0(Bundle bundle) {
        String message = "onCreate() called with: savedInstanceState = " + bundle;
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
        super.x0(bundle);
        l1(true);
        // School name and year from the activity-scoped MainViewModel are paired by PairCombiner,
        // and the resulting LiveData is observed with this fragment as owner.
        LiveData data = h.n.a.d(ViewExtensionsKt.combineLatest(
                ((MainViewModel) mainViewModel$delegate.getValue()).getSelectedSchoolNameLiveData(),
                ((MainViewModel) mainViewModel$delegate.getValue()).getSelectedYearLiveData(),
                PairCombiner.INSTANCE));
        data.observe(this, new ComposeStateObserver(this));
    }

    @Override
    public void A0(Menu menu, MenuInflater menuInflater) {
        // Both items are captured before updateNextMenuState runs, so Next starts with the enabled
        // state computed from the current draft, not the menu resource's default.
        menuInflater.inflate(R.menu.compose_broadcast, menu);
        this.nextMenuItem = menu.findItem(R.id.next);
        this.addAttachmentMenuItem = menu.findItem(R.id.add_attachment);
        updateNextMenuState();
    }

    @Override
    public View B0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String message = "onCreateView() called with: inflater = " + layoutInflater + ", container = " + viewGroup
                + ", savedInstanceState = " + bundle;
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
        // attachToRoot is false, so the view is returned without being added to viewGroup.
        return layoutInflater.inflate(R.layout.fragment_compose_broadcast, viewGroup, false);
    }

    @Override
    public void D0() {
        Object[] objArr = new Object[0];
        y.a.a.d.d("onDestroyView() called", objArr);
        // Sets F, as r0 does.
        this.F = true;
    }

    @Override
    public boolean K0(MenuItem menuItem) {
        // Only items other than add attachment and Next return false; both of those are reported
        // as handled.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.add_attachment) {
            if (itemId != R.id.next) {
                return false;
            }
            // With responseOptionsJson present, responseType not 4 and no responseOptions entered,
            // a short toast (duration 0 is LENGTH_SHORT) is shown, navigation is skipped and the
            // click still counts as handled.
            if (getViewModel().responseOptionsJson != null && getViewModel().responseType != 4
                    && getViewModel().responseOptions.isEmpty()) {
                String message = j0(R.string.please_fill_in_your_customized_options);
                FragmentActivity activity = L();
                // When L() gives null, the toast is skipped.
                if (activity != null) {
                    Toast.makeText(activity, message, 0).show();
                }
                return true;
            }
            // Unlike updateNextMenuState, counting starts from the classes result, keeps only
            // RecipientItems whose own selected flag is set, then counts their parents with
            // isSelected. Example: two selected items with parents [p1 on, p2 off] and [p3 on]
            // give 2; a null result or null data gives 0.
            Resource resource = getViewModel().classesResult.getValue();
            List items;
            int totalRecipients;
            if (resource != null && (items = (List) resource.data) != null) {
                ArrayList<RecipientItem> selectedItems = new ArrayList<>();
                for (Object item : items) {
                    if (((RecipientItem) item).selected) {
                        selectedItems.add((RecipientItem) item);
                    }
                }
                ArrayList parents = new ArrayList<>();
                for (RecipientItem recipientItem : selectedItems) {
                    List classParents = recipientItem.classData.getParents();
                    if (classParents == null) {
                        // A null parent list becomes a new empty list here.
                        classParents = new ArrayList<>();
                    }
                    q.q.f.b(parents, classParents);
                }
                ArrayList<Parent> selectedParents = new ArrayList<>();
                for (Object parent : parents) {
                    if (((Parent) parent).isSelected()) {
                        selectedParents.add((Parent) parent);
                    }
                }
                totalRecipients = selectedParents.size();
            } else {
                totalRecipients = 0;
            }
            NavController navController = NavHostFragment.findNavController(this);
            // The count goes to the summary destination as the total_recipients argument, with no
            // NavOptions.
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            pairs[0] = new kotlin.Pair<>("total_recipients", Integer.valueOf(totalRecipients));
            navController.navigate(R.id.action_compose_broadcast_to_broadcast_summary, h.i.b.e.d(pairs), null);
        } else {
            showAttachmentSheet();
        }
        return true;
    }

    @Override
    public void V0(View view, Bundle bundle) {
        String message = "onViewCreated() called with: view = " + view + ", savedInstanceState = " + bundle;
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
        View root = this.H;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
        // Two-column grid; GridSpacingDecoration gets the same span count of 2 and a gap equal to
        // the material_baseline_grid_1x dimension, truncated to whole pixels by the int cast.
        recyclerView.setLayoutManager(new GridLayoutManager(d1(), 2));
        recyclerView.setAdapter(getRecipientsAdapter());
        recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                (int) recyclerView.getResources().getDimension(R.dimen.material_baseline_grid_1x)));
        root = this.H;
        ((CheckBox) (root == null ? null : root.findViewById(R.id.checkBoxFutureStudents)))
                .setOnCheckedChangeListener(new FutureStudentsFilterListener(this));
        root = this.H;
        ((CheckBox) (root == null ? null : root.findViewById(R.id.checkBoxWithdrawnStudents)))
                .setOnCheckedChangeListener(new WithdrawnStudentsFilterListener(this));
        // Subject and message are filled from the view model before their watchers are added, so
        // restoring the text does not trigger TitleTextWatcher or MessageTextWatcher.
        root = this.H;
        ((TextInputEditText) (root == null ? null : root.findViewById(R.id.editTextSubject)))
                .setText(getViewModel().subject);
        root = this.H;
        ((TextInputEditText) (root == null ? null : root.findViewById(R.id.editTextMessage)))
                .setText(getViewModel().message);
        root = this.H;
        View editTextSubject;
        if (root == null) {
            editTextSubject = null;
        } else {
            editTextSubject = root.findViewById(R.id.editTextSubject);
        }
        ((TextView) editTextSubject).addTextChangedListener(new TitleTextWatcher(this));
        root = this.H;
        View editTextMessage;
        if (root == null) {
            editTextMessage = null;
        } else {
            editTextMessage = root.findViewById(R.id.editTextMessage);
        }
        ((TextView) editTextMessage).addTextChangedListener(new MessageTextWatcher(this));
        // Runs after the fields hold their restored text and before the attachment layout listener
        // is added.
        initViews();
        root = this.H;
        ((LinearLayout) (root != null ? root.findViewById(R.id.linearLayoutAttachment) : null))
                .addOnLayoutChangeListener(new AttachmentLayoutListener(this));
    }
}
