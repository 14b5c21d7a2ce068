/*
 * Lists RelativeResponse entries, each shown in a RelativeResponseView that H builds and F fills;
 * a ChildTableView feeds it one ChildTable's list. bind writes the relative's name and
 * relationship, then shows or hides the response block, the markdown text and the attachment list
 * according to what the item holds. It also sets the click handler on the conversation button.
 * Each row view owns one AttachmentAdapter through a kotlin.Lazy delegate.
 */
package app.broadcast.responses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ViewExtensionsKt;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.userinfo.UserInfo;

import java.util.List;

public final class RelativeResponseAdapter extends b.u.f.a.a.a.a<RelativeResponse> {
    /**
     * Context for every RelativeResponseView that H creates.
     */
    public final Context context;

    public static final class RelativeResponseView extends RelativeLayout {
        /**
         * kotlin.Lazy over the producer in
         * RelativeResponseAdapter$RelativeResponseView$attachmentAdapter$2, giving this row one
         * AttachmentAdapter that every bind reuses.
         */
        public final kotlin.Lazy attachmentAdapter$delegate;

        public RelativeResponseView(Context context) {
            super(context);
            q.v.c.j_2.e(context, "context");
            this.attachmentAdapter$delegate = m.h.c0.a.b0(new RelativeResponseAdapter$RelativeResponseView$attachmentAdapter$2(context));
            // The layout is attached to this view, so the findViewById calls below and in bind
            // resolve; the attachment RecyclerView gets its adapter only once, here.
            LayoutInflater.from(context).inflate(R.layout.item_broadcast_responses_relative_response, this, true);
            ((RecyclerView) findViewById(R.id.rvAttachmentMedia)).setAdapter(getResponseAttachmentAdapter());
        }

        private final AttachmentAdapter getResponseAttachmentAdapter() {
            return (AttachmentAdapter) this.attachmentAdapter$delegate.getValue();
        }

        /**
         * Rebinds a recycled row, so every visibility is set explicitly in both directions on each
         * call. The button listener is set only when there is markdown text or an attachment list.
         */
        public final void bind(RelativeResponse item) {
            boolean hasAttachments;
            q.v.c.j_2.e(item, "item");
            // String concatenation turns a null name into "null": with no relativeUser and
            // relationship "Grandparent", the label reads "null, Grandparent".
            UserInfo relativeUser = item.relativeUser;
            ((TextView) findViewById(R.id.textViewRelative)).setText((relativeUser == null ? null : relativeUser.getName()) + ", " + item.relationship);
            View linearLayoutResponse = findViewById(R.id.linearLayoutResponse);
            q.v.c.j_2.d(linearLayoutResponse, "linearLayoutResponse");
            String responseText = item.responseText;
            boolean hasTextResponse = false;
            // The response block shows unless responseText is null or q.a0.h_2.n returns true for
            // it; the text is set on textViewResponse either way.
            linearLayoutResponse.setVisibility((responseText == null || q.a0.h_2.n(responseText)) ^ true ? 0 : 8);
            ((TextView) findViewById(R.id.textViewResponse)).setText(item.responseText);
            String textResponse = item.textResponse;
            if (!(textResponse == null || q.a0.h_2.n(textResponse))) {
                hasTextResponse = true;
            }
            // Only null counts as having no attachments; an empty list still sets hasAttachments.
            if (item.attachments != null) {
                hasAttachments = true;
            } else {
                hasAttachments = false;
            }
            View linearLayoutTextResponse = findViewById(R.id.linearLayoutTextResponse);
            q.v.c.j_2.d(linearLayoutTextResponse, "linearLayoutTextResponse");
            boolean showAttachments = true;
            // The outer block shows when there is markdown text, attachments, or both, while its
            // inner text view shows only for text. Example: attachments without text show the
            // block with the text view hidden.
            linearLayoutTextResponse.setVisibility(hasTextResponse || hasAttachments ? 0 : 8);
            TextView textViewTextResponse = (TextView) findViewById(R.id.textViewTextResponse);
            q.v.c.j_2.d(textViewTextResponse, "textViewTextResponse");
            textViewTextResponse.setVisibility(hasTextResponse ? 0 : 8);
            // With markdown text, the text is rendered through setMarkdownText, and the
            // conversation button gets ParentCreateConversationClickListener for this item.
            if (hasTextResponse) {
                TextView textViewTextResponse2 = (TextView) findViewById(R.id.textViewTextResponse);
                q.v.c.j_2.d(textViewTextResponse2, "textViewTextResponse");
                Context context = getContext();
                q.v.c.j_2.d(context, "context");
                ViewExtensionsKt.setMarkdownText(textViewTextResponse2, context, item.textResponse);
                ((Button) findViewById(R.id.buttonStartConversation)).setOnClickListener(new ParentCreateConversationClickListener(item, this));
            }
            RecyclerView rvAttachmentMedia = (RecyclerView) findViewById(R.id.rvAttachmentMedia);
            q.v.c.j_2.d(rvAttachmentMedia, "rvAttachmentMedia");
            rvAttachmentMedia.setVisibility(hasAttachments ? 0 : 8);
            if (!hasAttachments) {
                showAttachments = false;
            }
            // showAttachments equals hasAttachments here. The list goes to the adapter's f after
            // b0.b, and the button gets ParentCreateConversationClickHandler. A view keeps one
            // click listener, so when an item has both text and attachments, this handler replaces
            // the listener set above.
            if (showAttachments) {
                b.u.f.a.a.a.a responseAttachmentAdapter = getResponseAttachmentAdapter();
                List<Attachment> attachments = item.attachments;
                q.v.c.j_2.c(attachments);
                responseAttachmentAdapter.f(q.v.c.b0.b(attachments));
                ((Button) findViewById(R.id.buttonStartConversation)).setOnClickListener(new ParentCreateConversationClickHandler(item, this));
            }
        }
    }

    public RelativeResponseAdapter(Context context) {
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }

    /**
     * Binds item i of e_3 only when the view is a RelativeResponseView; any other view is skipped
     * without an error.
     */
    @Override // b.u.f.a.a.a.a
    public void F(View view, int i) {
        q.v.c.j_2.e(view, "view");
        RelativeResponseView relativeResponseView = view instanceof RelativeResponseView ? (RelativeResponseView) view : null;
        if (relativeResponseView != null) {
            relativeResponseView.bind((RelativeResponse) e_3.get(i));
        }
    }

    /**
     * Always builds a RelativeResponseView with the adapter's context. parent is only checked and
     * viewType is not used, since this adapter has a single row kind.
     */
    @Override // b.u.f.a.a.a.a
    public View H(ViewGroup parent, int viewType) {
        q.v.c.j_2.e(parent, "parent");
        return new RelativeResponseView(this.context);
    }
}
