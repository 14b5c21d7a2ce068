/*
 * Opens conversation detail for a tapped search hit, passing the hit's source id under the key
 * conversation_id. Unlike ConversationClickListener it changes no unread count. The row holder and
 * the hit are fixed at construction, and the NavController is found from the row's last-message
 * text view.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.privivio.privivio.R;
import com.privivio.privivio.data.searchconvertions.Hit;

import kotlin.Pair;

public final class HitClickListener implements View.OnClickListener {
    public final ConversationsAdapter.SearchConversationView owner;
    public final Hit hit;

    public HitClickListener(ConversationsAdapter.SearchConversationView searchConversationView, Hit hit) {
        this.owner = searchConversationView;
        this.hit = hit;
    }

    @Override
    public final void onClick(View view) {
        ConversationsAdapter.SearchConversationView searchConversationView = this.owner;
        Hit hit = this.hit;
        q.v.c.j_2.e(searchConversationView, "this$0");
        q.v.c.j_2.e(hit, "$item");
        TextView textView = (TextView) searchConversationView.findViewById(R.id.textViewLastMessage);
        q.v.c.j_2.d(textView, "textViewLastMessage");
        NavController navController = h.n.a.e(textView);
        q.v.c.j_2.b(navController, "Navigation.findNavController(this)");
        // The id is read through hit.getSource(), so the hit must carry a source.
        Pair<String, String> pair = new Pair<>("conversation_id", hit.getSource().getId());
        navController.navigate(R.id.action_communications_to_conversation_detail, h.i.b.e.d(new Pair[]{pair}), null);
    }
}
