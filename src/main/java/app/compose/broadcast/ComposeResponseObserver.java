/*
 * Reacts to each Resource passed to a(Object) by switching the compose screen's progress bar,
 * scroll view and recipient list on its status. ERROR hides the progress bar and shows the message
 * as a toast, or "Unknown Error" when there is none. LOADING shows the progress bar. SUCCESS hides
 * it, reveals the scroll view and rebuilds the recipient list from the selected RecipientItem
 * entries in the view model's classesResult, then asks the fragment to refresh its next-menu
 * state.
 */
package app.compose.broadcast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import kotlin.collections.EmptyList;

public final class ComposeResponseObserver implements h.p.c0 {
    public final AlnoTixFragment fragment;

    public ComposeResponseObserver(AlnoTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Resource response = (Resource) obj;
        y.a.a.d.d("response = " + response, new Object[0]);
        View progressBar = null;
        // A null Resource leaves status null, so no branch runs and nothing on screen changes.
        Status status = response == null ? null : response.status;
        if (status == Status.ERROR) {
            View root = fragment.H;
            if (root != null) {
                progressBar = root.findViewById(R.id.progressBar);
            }
            progressBar.setVisibility(View.GONE);
            Context context = fragment.O();
            if (context != null) {
                String message = response.message;
                Toast.makeText(context, message == null ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
            }
        } else if (status == Status.LOADING) {
            View root = fragment.H;
            if (root != null) {
                progressBar = root.findViewById(R.id.progressBar);
            }
            progressBar.setVisibility(View.VISIBLE);
        } else if (status == Status.SUCCESS) {
            View root = fragment.H;
            View loadedProgressBar = root == null ? null : root.findViewById(R.id.progressBar);
            loadedProgressBar.setVisibility(View.GONE);
            View scrollRoot = fragment.H;
            View scrollView = scrollRoot == null ? null : scrollRoot.findViewById(com.privivio.privivio.R.id.scrollView);
            scrollView.setVisibility(View.VISIBLE);
            ArrayList items = new ArrayList<>();
            // The list is built from the view model's current classesResult value, not from the
            // response just delivered.
            Resource current = fragment.getViewModel().classesResult.getValue();
            List data;
            Collection selectedRecipients;
            // current.data is cast to List and each element to RecipientItem, so classesResult
            // must hold a list of RecipientItem.
            if (current != null && (data = (List) current.data) != null) {
                // keep only the selected recipients
                ArrayList filtered = new ArrayList<>();
                selectedRecipients = filtered;
                for (Object element : data) {
                    if (((RecipientItem) element).selected) {
                        filtered.add(element);
                    }
                }
            } else {
                selectedRecipients = null;
            }
            // With no class data, EmptyList makes addAll add nothing, so items stays empty and
            // takes the NoRecipient case below.
            items.addAll(selectedRecipients == null ? EmptyList.INSTANCE : selectedRecipients);
            // Exactly one trailing entry is added. Example: two of five classes selected gives
            // [R1, R2, AddMore], and none selected gives [NoRecipient].
            if (items.size() > 0) {
                items.add(new AddMore(null, 1));
            } else {
                items.add(new NoRecipient(null, 1));
            }
            fragment.getRecipientsAdapter().f(items);
            fragment.updateNextMenuState();
        }
    }
}
