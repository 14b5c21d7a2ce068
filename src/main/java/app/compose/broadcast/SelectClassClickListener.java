/*
 * Click handler that moves from the compose broadcast screen to class selection without arguments.
 * It finds the NavController through the no-recipient view it was built with.
 */
package app.compose.broadcast;

import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;

import q.v.c.j_2;

public final class SelectClassClickListener implements View.OnClickListener {
    public final RecipientsAdapter.NoRecipientView fragment;

    public SelectClassClickListener(RecipientsAdapter.NoRecipientView noRecipientView) {
        this.fragment = noRecipientView;
    }

    @Override
    public final void onClick(View view) {
        RecipientsAdapter.NoRecipientView noRecipientView = this.fragment;
        j_2.e(noRecipientView, "this$0");
        j_2.f(noRecipientView, "$this$findNavController");
        // The lookup starts at the stored view, not at the view that was clicked.
        NavController navController = h.n.a.e(noRecipientView);
        j_2.b(navController, "Navigation.findNavController(this)");
        navController.navigate(R.id.action_compose_broadcast_to_select_class, null, null);
    }
}
