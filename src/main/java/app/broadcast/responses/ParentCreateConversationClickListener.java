/*
 * On click, navigates from the broadcast detail to create-conversation and passes the parent of
 * one relative response as selected_parent_id. The id is read from that response's relativeUser,
 * and the controller is found from the row view captured at construction.
 */
package app.broadcast.responses;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;
import com.privivio.privivio.data.userinfo.UserInfo;

import h.i.b.BundleKt;

import kotlin.Pair;
import q.v.c.Intrinsics;

public final class ParentCreateConversationClickListener implements View.OnClickListener {
    public final RelativeResponse item;
    public final RelativeResponseAdapter.RelativeResponseView owner;

    @Override
    public final void onClick(View view) {
        RelativeResponse item = this.item;
        RelativeResponseAdapter.RelativeResponseView owner = this.owner;
        Pair[] pairs = new Pair[1];
        UserInfo userInfo = item.relativeUser;
        // If relativeUser is null, the bundle holds a null id and navigation still takes place.
        String parentId = userInfo == null ? null : userInfo.getId();
        pairs[0] = new Pair<>("selected_parent_id", parentId);
        Bundle bundle = BundleKt.bundleOf(pairs);
        Intrinsics.f(owner, "$this$findNavController");
        NavController controller = h.n.a.e(owner);
        Intrinsics.b(controller, "Navigation.findNavController(this)");
        controller.navigate(R.id.action_broadcast_detail_to_create_conversation, bundle, null);
    }

    public ParentCreateConversationClickListener(RelativeResponse item, RelativeResponseAdapter.RelativeResponseView owner) {
        this.item = item;
        this.owner = owner;
    }
}
