/*
 * Runs the last step of a new conversation. A tap on the create item reads the current recipients
 * from AddRecipientsViewModel, builds the send together with the draft view model, and launches it
 * in that view model's scope. The outcome comes back through createConversationResult, which V0
 * observes. setLoading switches the progress bar and the create item together. The email toggle
 * starts from the draft's emailOption, so the choice survives a recreated view.
 */
package com.privivio.privivio.ui.ixnomex.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.conversation.summary.HiltBaseSummaryFragment;
import app.conversation.summary.SummaryEmailClickListener;
import app.conversation.summary.SummaryStateObserver;
import app.ixnomex.IxnoMexCoroutine;
import app.ui.extensions.ViewExtensionsKt;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.summary.ActivityFactoryProvider;
import com.privivio.privivio.ui.alnotix.summary.ViewModelStoreProvider;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel;
import com.privivio.privivio.ui.ixnomex.ActivityViewModelFactoryProvider;
import com.privivio.privivio.ui.ixnomex.BackStackEntryViewModelStoreProvider;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;
import com.privivio.privivio.ui.ixnomex.NavBackStackEntryProvider;
import com.privivio.privivio.ui.main.MainViewModel;

import h.n.a;

import q.v.c.j_2;
import q.v.c.z;

/**
 * Summary step of a new conversation: the email-copy toggle and the send action. It reads the
 * draft and the recipients from the view models of the create_conversation_graph entry.
 */
public final class ConversationSummaryFragment extends HiltBaseSummaryFragment {

    /**
     * Kept from A0 for setLoading, and it stays null until the menu is created, which setLoading
     * checks.
     */
    public MenuItem actionMenuItem;
    public final kotlin.Lazy viewModelLazy;
    public final kotlin.Lazy addRecipientsViewModelLazy;
    public final kotlin.Lazy mainViewModelLazy = a.c(this, z.a(MainViewModel.class), new ViewModelStoreProvider(1, this), new ActivityFactoryProvider(1, this));

    public ConversationSummaryFragment() {
        // One lazy entry lookup feeds both view models, so they resolve against the same
        // create_conversation_graph entry and hold what the earlier screens of that graph set.
        final kotlin.Lazy backStackEntry = m.h.c0.a.b0(new NavBackStackEntryProvider(0, R.id.create_conversation_graph, this));
        viewModelLazy = a.c(this, z.a(IxnoMexViewModel.class),
                new BackStackEntryViewModelStoreProvider(backStackEntry, null),
                new ActivityViewModelFactoryProvider(this, backStackEntry, null));
        addRecipientsViewModelLazy = a.c(this, z.a(AddRecipientsViewModel.class),
                new BackStackEntryViewModelStoreProvider(backStackEntry, null),
                new ActivityViewModelFactoryProvider(this, backStackEntry, null));
    }

    @Override
    public void x0(final Bundle savedInstanceState) {
        super.x0(savedInstanceState);
        l1(true);
    }

    @Override
    public View B0(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation_summary, container, false);
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        j_2.e(menu, "menu");
        j_2.e(inflater, "inflater");
        inflater.inflate(R.menu.broadcast_summary, menu);
        actionMenuItem = menu.findItem(R.id.create);
    }

    @Override
    public boolean K0(MenuItem item) {
        j_2.e(item, "item");
        // Other items return false and are left to other handlers.
        if (item.getItemId() != R.id.create) {
            return false;
        }
        final IxnoMexViewModel viewModel = getViewModel();
        // Recipients are read at tap time. A child with two selected parents, one of them a
        // reference parent, gives its id with true mapped to that parent and false to the other,
        // and children with no selected parent are left out.
        final IxnoMexCoroutine send = new IxnoMexCoroutine(viewModel, getAddRecipientsViewModel().getRecipients());
        ViewExtensionsKt.launchWithHandlingDefault(viewModel, (scope, continuation) -> send.invoke(continuation),
                (scope, error, continuation) -> {
                    y.a.a.d.e(error, "createConversation", new Object[0]);
                    return kotlin.Unit.INSTANCE;
                }, null, 4);
        return true;
    }

    @Override
    public void V0(View view, final Bundle savedInstanceState) {
        View textViewEmail = view.findViewById(R.id.textViewEmail);
        // Selected only for a non-blank emailOption, so an empty or whitespace-only option shows
        // the toggle off.
        textViewEmail.setSelected(!kotlin.text.StringsKt.isBlank(getViewModel().emailOption));
        textViewEmail.setOnClickListener(new SummaryEmailClickListener(this));
        getViewModel().createConversationResult.observe(l0(), new SummaryStateObserver(this));
    }

    public final void setLoading(boolean loading) {
        View root = H;
        if (root == null) {
            return;
        }
        root.findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        // Null until the menu is created, so a call before then only switches the progress bar.
        if (actionMenuItem != null) {
            actionMenuItem.setEnabled(!loading);
        }
    }

    public final IxnoMexViewModel getViewModel() {
        return (IxnoMexViewModel) viewModelLazy.getValue();
    }

    public final AddRecipientsViewModel getAddRecipientsViewModel() {
        return (AddRecipientsViewModel) addRecipientsViewModelLazy.getValue();
    }
}
