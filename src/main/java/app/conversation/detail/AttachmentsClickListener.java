/*
 * Opens the attachments screen. Each attachment is serialized to a JSON string, the strings are
 * gathered in the list's order, and the result goes under the "attachments" key to the
 * conversation-detail attachments navigation action.
 */
package app.conversation.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

import h.i.b.BundleKt;
import h.n.Navigation;
import kotlin.Pair;

public final class AttachmentsClickListener implements View.OnClickListener {
    public final List<Attachment> attachments;
    public final TextView textView;

    public AttachmentsClickListener(List<Attachment> attachments, TextView textView) {
        this.attachments = attachments;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Pair[] pairs = new Pair[1];
        ArrayList<String> attachmentsJson = new ArrayList<>(m.h.c0.a.v(attachments, 10));
        for (Attachment attachment : attachments) {
            Gson gson = b.i.a.a.a.e();
            // When the object obtained is a Gson instance, it is serialized via
            // GsonInstrumentation.toJson. This gives one JSON string per attachment, so an empty
            // list navigates with an empty array.
            attachmentsJson.add(!(gson instanceof Gson) ? gson.toJson(attachment) : GsonInstrumentation.toJson(gson, attachment));
        }
        pairs[0] = new Pair<>("attachments", attachmentsJson);
        Bundle bundle = BundleKt.bundleOf(pairs);
        // The controller comes from the stored TextView, not the clicked view.
        NavController controller = Navigation.findNavController(textView);
        controller.navigate(R.id.action_conversation_detail_attachments, bundle, null);
    }
}
