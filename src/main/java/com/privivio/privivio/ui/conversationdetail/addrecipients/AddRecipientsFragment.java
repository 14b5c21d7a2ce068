/*
 * Shows a tree of classes, children (GroupUIModel) and their parents (StudentUIModel) for picking
 * recipients. getPageMode chooses which of two lazily made AddRecipientsViewModel instances backs
 * the screen, and V0 starts the class load only while that view model is not yet loaded. Ticks set
 * the parents' selected flags and their child's expanded flag in place, and onDone reads these
 * flags through the view model's selected groups. The nested RecipientFilter builds a narrowed
 * classroom list from the view model's classes for the search box.
 */
package com.privivio.privivio.ui.conversationdetail.addrecipients;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.R;
import com.privivio.privivio.data.addparentstoconversation.Add;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.conversationdetail.addrecipients.BackStackViewModelStoreLambda;
import app.ui.conversationdetail.addrecipients.BaseHiltFragment;
import app.ui.conversationdetail.addrecipients.ClassesResponseObserver;
import app.ui.conversationdetail.addrecipients.ClassroomUIModel;
import app.ui.conversationdetail.addrecipients.GroupUIModel;
import app.ui.conversationdetail.addrecipients.HiltNavGraphViewModelLambda;
import app.ui.conversationdetail.addrecipients.NavGraphIdLambda;
import app.ui.conversationdetail.addrecipients.NavigateBackObserver;
import app.ui.conversationdetail.addrecipients.OwnerViewModelStoreLambda;
import app.ui.conversationdetail.addrecipients.RecipientsAdapter;
import app.ui.conversationdetail.addrecipients.SearchTextWatcher;
import app.ui.conversationdetail.addrecipients.StudentUIModel;
import app.ui.conversationdetail.addrecipients.ViewModelsOwnerLambda;
import b.a.a.a.a.i.a.b_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The recipient picker: classes, their children and each child's parents, with a search box.
 * page_mode 1 edits the recipients of the conversation in the arguments (its own view model);
 * page_mode 2 picks the recipients of a new conversation in the view model that the compose
 * screen shares through the create_conversation_graph back stack entry.
 */
public final class AddRecipientsFragment extends BaseHiltFragment implements RecipientsAdapter.RecipientListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int PAGE_MODE_EDIT = 1;
    public static final int PAGE_MODE_COMPOSE = 2;

    /**
     * The fragment-scoped view model, used for any page_mode other than 2.
     */
    public final Lazy ownViewModelLazy;
    public final Lazy graphViewModelLazy;
    public RecipientsAdapter recipientsAdapter;

    public AddRecipientsFragment() {
        super(R.layout.fragment_add_recipients);
        ownViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AddRecipientsViewModel.class),
                new OwnerViewModelStoreLambda(new ViewModelsOwnerLambda(this)), null);
        // Both this entry and the view model built on it are Lazy, and getViewModel reads them
        // only when page_mode is 2.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphIdLambda(this, R.id.create_conversation_graph));
        graphViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AddRecipientsViewModel.class),
                new BackStackViewModelStoreLambda(backStackEntry, null), new HiltNavGraphViewModelLambda(this, backStackEntry, null));
    }

    public int getPageMode() {
        Bundle arguments = getArguments();
        // A missing bundle or missing page_mode means edit mode.
        return arguments == null ? PAGE_MODE_EDIT : arguments.getInt("page_mode", PAGE_MODE_EDIT);
    }

    public AddRecipientsViewModel getViewModel() {
        return (AddRecipientsViewModel) (getPageMode() == PAGE_MODE_COMPOSE ? graphViewModelLazy : ownViewModelLazy).getValue();
    }

    public RecipientsAdapter getRecipientsAdapter() {
        if (recipientsAdapter == null) {
            // Kept in a field for the fragment's life, so a recreated view reattaches the same
            // adapter and its current list.
            recipientsAdapter = new RecipientsAdapter("", this);
        }
        return recipientsAdapter;
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        super.V0(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(getRecipientsAdapter());
        ((EditText) view.findViewById(R.id.editTextSearch)).addTextChangedListener(new SearchTextWatcher(this));
        view.findViewById(R.id.buttonDone).setOnClickListener(v -> onDone());

        AddRecipientsViewModel viewModel = getViewModel();
        // Bound to the view lifecycle, so each new view registers these observers once.
        viewModel.getClassesLiveData().observe(getViewLifecycleOwner(), new ClassesResponseObserver(this));
        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), new NavigateBackObserver(this));
        // The loaded flag lives in the view model, so returning to this screen with the same view
        // model does not load again. LOADING is posted first so the observer can show it.
        if (!viewModel.getLoaded()) {
            viewModel.getClassesLiveData().setValue(new Resource<>(Status.LOADING, null, null));
            viewModel.loadClasses(null, new ArrayList<>());
        }
    }

    /**
     * Editing sends the parents picked here that were not recipients yet, one entry per child;
     * with none it just goes back. Composing goes back at once: the compose screen reads the
     * selection from the shared view model.
     */
    public void onDone() {
        AddRecipientsViewModel viewModel = getViewModel();
        if (getPageMode() == PAGE_MODE_EDIT) {
            // Example: a child with parents A (selected, new), B (selected, already a recipient)
            // and C (selected, tag TRUE) yields Add([A], [C], child id).
            List<Add> add = new ArrayList<>();
            for (GroupUIModel group : viewModel.getSelectedGroups()) {
                List<String> parents = new ArrayList<>();
                List<String> refParents = new ArrayList<>();
                for (b_2 node : group.childNodes) {
                    StudentUIModel parent = (StudentUIModel) node;
                    // Parents already among the selected ids, or among the excluded ids, are
                    // skipped. A tag equal to Boolean.TRUE sends the id in the second list; any
                    // other tag, null included, sends it in the first.
                    if (parent.selected && !viewModel.getSelectedIds().contains(parent.id)
                            && !viewModel.getExcludedIds().contains(parent.id)) {
                        (Boolean.TRUE.equals(parent.tag) ? refParents : parents).add(parent.id);
                    }
                }
                // A child none of whose parents qualify gets no entry at all.
                if (!parents.isEmpty() || !refParents.isEmpty()) {
                    add.add(new Add(parents, refParents, group.id));
                }
            }
            if (!add.isEmpty()) {
                // Returns without popping the back stack here.
                EditRecipients.editRecipients(viewModel, add, null);
                return;
            }
        }
        // Reached in compose mode, or in edit mode when nothing new was picked.
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** Selects or clears every parent of the child; the child row shows as selected with them. */
    @Override
    public void onGroupClicked(GroupUIModel node, boolean checked) {
        // A child with no parent nodes only has its own flag changed.
        if (node.childNodes != null) {
            for (b_2 child : node.childNodes) {
                ((StudentUIModel) child).selected = checked;
            }
        }
        node.expanded = checked;
        // The whole list redraws because every parent row under the child may have changed.
        getRecipientsAdapter().notifyDataSetChanged();
    }

    /** The parent's child row shows as selected while any of its parents is. */
    @Override
    public void onStudentClicked(StudentUIModel node) {
        // findParentNode gives -1 when no child row is found for the parent; then only the redraw
        // happens.
        int position = getRecipientsAdapter().findParentNode(node);
        if (position > -1 && getRecipientsAdapter().getItem(position) instanceof GroupUIModel) {
            GroupUIModel group = (GroupUIModel) getRecipientsAdapter().getItem(position);
            boolean anySelected = false;
            // Example: unticking one of two selected parents leaves anySelected true, so the child
            // stays marked; unticking the second clears it.
            for (b_2 child : group.childNodes) {
                anySelected |= ((StudentUIModel) child).selected;
            }
            group.expanded = anySelected;
        }
        getRecipientsAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the classes' children whose name, or one of whose parents' names, contains the query
     * (ignoring case); a blank query shows every child. Matches are tinted by the adapter.
     */
    public static final class RecipientFilter {
        public final AddRecipientsFragment fragment;

        public RecipientFilter(AddRecipientsFragment fragment) {
            this.fragment = fragment;
        }

        public void filter(String query) {
            RecipientsAdapter adapter = fragment.getRecipientsAdapter();
            // The keyword is updated on every call, before either branch sets the list.
            adapter.setKeyword(query);
            List<ClassroomUIModel> classes = fragment.getViewModel().getClasses();
            // Only a zero-length query skips filtering; a query of spaces is searched for as text.
            if (query.isEmpty()) {
                adapter.setList(classes);
                return;
            }
            // Both sides are lowered with Locale.ROOT, so matching does not depend on the device
            // locale; for example, query "AN" matches a code "Hannah".
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            List<ClassroomUIModel> result = new ArrayList<>();
            for (ClassroomUIModel classroom : classes) {
                List<b_2> children = new ArrayList<>();
                // A child is kept when its own code or any of its parents' codes contains the
                // query, and it keeps all of its parents, matched or not.
                for (b_2 node : classroom.childList) {
                    GroupUIModel group = (GroupUIModel) node;
                    boolean matches = contains(group.code, lowerQuery);
                    for (b_2 child : group.childNodes) {
                        matches |= contains(((StudentUIModel) child).code, lowerQuery);
                    }
                    if (matches) {
                        children.add(group);
                    }
                }
                // Classrooms with no matching child are dropped. Kept ones are new
                // ClassroomUIModel wrappers, so the view model's classroom list itself is left
                // unchanged.
                if (!children.isEmpty()) {
                    result.add(new ClassroomUIModel(classroom.name, children));
                }
            }
            adapter.setList(result);
        }

        private static boolean contains(String name, String lowerQuery) {
            // A null code never matches.
            return name != null && name.toLowerCase(Locale.ROOT).contains(lowerQuery);
        }
    }
}
