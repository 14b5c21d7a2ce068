/*
 * Click handler on a recipient row that opens parent selection for that row's class. It finds the
 * NavController from the stored recipient view, not from the clicked one.
 */
package app.compose.broadcast;

import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;

import kotlin.Pair;
import q.v.c.j_2;

public final class SelectParentClickListener implements View.OnClickListener {
    public final RecipientsAdapter.RecipientView fragment;
    public final RecipientItem item;

    public SelectParentClickListener(RecipientsAdapter.RecipientView recipientView, RecipientItem recipientItem) {
        this.fragment = recipientView;
        this.item = recipientItem;
    }

    @Override
    public final void onClick(View view) {
        RecipientsAdapter.RecipientView recipientView = this.fragment;
        RecipientItem recipientItem = this.item;
        j_2.e(recipientView, "this$0");
        j_2.e(recipientItem, "$item");
        j_2.f(recipientView, "$this$findNavController");
        NavController navController = h.n.a.e(recipientView);
        j_2.b(navController, "Navigation.findNavController(this)");
        // The argument bundle holds one pair, so the destination receives only "class_id", taken
        // from the item captured at construction.
        navController.navigate(R.id.action_compose_broadcast_to_select_parent,
                h.i.b.e.d(new Pair[]{new Pair("class_id", recipientItem.classData.getId())}), null);
    }
}
