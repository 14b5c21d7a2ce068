package app.conversations.list;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatting;
import app.common.DateTimeConverters;
import app.common.util.ViewExtensionsKt;
import app.conversation.ui.ChildAdapter;
import app.conversation.ui.ConversationTextKt;
import app.model.RequestStatus;
import app.timeline.ApprovalStatusKt;
import app.ui.recycler.LoadMoreAdapter;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.data.conversations.FirstMessage;
import com.privivio.privivio.data.conversations.LastMessage;
import com.privivio.privivio.data.conversations.Metadata;
import com.privivio.privivio.data.userinfo.ROLE;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import kotlin.text.StringsKt;

import app.util.MessageFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the conversations list. Each item row is a ConversationItemView built in code and
 * filled from items.
 */
public final class ConversationsAdapter extends LoadMoreAdapter<ConversationDatum> {
    public final Context context;

    @Instrumented
    public static final class ConversationItemView extends RelativeLayout {

        /**
         * Each row view creates its ChildAdapter on first use and keeps it for that row.
         */
        public final Lazy childAdapterLazy;

        /**
         * Supplies the ChildAdapter for the row's lazy.
         */
        public static final class ConversationAdapterFactory extends Lambda implements Function0<ChildAdapter> {
            public final Context context;

            public ConversationAdapterFactory(Context context) {
                super(0);
                this.context = context;
            }

            @Override
            public ChildAdapter invoke() {
                return new ChildAdapter(this.context);
            }
        }

        public ConversationItemView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            // The lazy must be assigned before getAdapter() runs below.
            this.childAdapterLazy = kotlin.LazyKt.lazy(new ConversationAdapterFactory(context));
            LayoutInflater.from(context).inflate(R.layout.item_conversations_conversation, this, true);
            // Width is match_parent (-1) and height is wrap_content (-2). The params are
            // RecyclerView's because a RecyclerView holds the row.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewChild);
            // Orientation 1 is vertical, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.setAdapter(getAdapter());
        }

        private final ChildAdapter getAdapter() {
            return (ChildAdapter) this.childAdapterLazy.getValue();
        }

        /**
         * Parses the conversation's metadata JSON and styles the status label for the resulting
         * RequestStatus.
         */
        public final void bindRequestStatus(ConversationDatum conversationDatum) {
            String metadata;
            Gson gson = MessageFormatter.createGson("GsonBuilder().serializeNulls().create()");
            Conversation conversation = conversationDatum.getConversation();
            if (conversation == null || (metadata = conversation.getMetadata()) == null) {
                metadata = "";
            }
            String requestStatus = ((ConversationMetadata) GsonInstrumentation.fromJson(gson, metadata, new ConversationMetadataTypeToken().getType())).getRequestStatus();
            RequestStatus status;
            if (requestStatus == null) {
                status = null;
            } else {
                status = ApprovalStatusKt.toApprovalStatus(requestStatus);
            }
            ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(status != null ? status.name() : null);
            // REQUEST_EXPIRED reuses the pending colours, and CANCELED reuses the rejected
            // colours.
            if (status == RequestStatus.APPROVED) {
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(getContext().getString(R.string.approved));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.request_absence_approved_text));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).getBackground().setTint(ContextCompat.getColor(getContext(), R.color.request_absence_approved));
            } else if (status == RequestStatus.REJECTED) {
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(getContext().getString(R.string.rejected));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.request_absence_rejected_text));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).getBackground().setTint(ContextCompat.getColor(getContext(), R.color.request_absence_rejected));
            } else if (status == RequestStatus.PENDING) {
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(getContext().getString(R.string.pending));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.request_absence_pending_text));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).getBackground().setTint(ContextCompat.getColor(getContext(), R.color.request_absence_pending));
            } else if (status == RequestStatus.REQUEST_EXPIRED) {
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(getContext().getString(R.string.request_expired));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.request_absence_pending_text));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).getBackground().setTint(ContextCompat.getColor(getContext(), R.color.request_absence_pending));
            } else if (status == RequestStatus.CANCELED) {
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setText(getContext().getString(R.string.cancelled));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.request_absence_rejected_text));
                ((TextView) findViewById(R.id.textViewRequestAbsenceStatus)).getBackground().setTint(ContextCompat.getColor(getContext(), R.color.request_absence_rejected));
            } else {
                // A null or unlisted status hides the label. This method never makes the label
                // visible again.
                TextView textView = (TextView) findViewById(R.id.textViewRequestAbsenceStatus);
                Intrinsics.d(textView, "textViewRequestAbsenceStatus");
                textView.setVisibility(8);
            }
        }

        /**
         * Fills one recycled row from an item. The fields set here are overwritten on every bind,
         * so no state leaks between items.
         */
        public final void bind(ConversationDatum conversationDatum) {
            Intrinsics.e(conversationDatum, "item");
            UserInfo userInfo = conversationDatum.getUserInfo();
            CircleImageView circleImageView = (CircleImageView) findViewById(R.id.circleImageViewProfile);
            Intrinsics.d(circleImageView, "circleImageViewProfile");
            app.ui.extensions.ViewExtensionsKt.loadImage(circleImageView, userInfo == null ? null : userInfo.getPhoto());
            ((TextView) findViewById(R.id.textViewProfileName)).setText(userInfo == null ? null : userInfo.getName());
            LastMessage lastMessage = conversationDatum.getLastMessage();
            String created;
            org.threeten.bp.LocalDateTime dateTime;
            Date date;
            // A date is shown only when the last message has a created string that parses.
            // Otherwise null is passed on.
            if (lastMessage != null && (created = lastMessage.getCreated()) != null
                    && (dateTime = DateTimeConverters.parseZonedDateTime(created)) != null) {
                date = DateTimeConverters.toLegacyDate(dateTime);
            } else {
                date = null;
            }
            TextView textView = (TextView) findViewById(R.id.textViewDate);
            Intrinsics.d(textView, "textViewDate");
            String dateText;
            if (date == null) {
                dateText = null;
            } else {
                Context context = getContext();
                Intrinsics.d(context, "context");
                dateText = DateFormatting.formatRelativeDate(date, context);
            }
            ViewExtensionsKt.setTextOrGone(textView, dateText);
            // Parent users get relationship text built from their own user info, in the light
            // colour. Everyone else gets the conversation's relationship text, in the dark colour.
            if (Intrinsics.a(userInfo == null ? null : userInfo.getRole(), ROLE.PARENT.getValue())) {
                TextView textView2 = (TextView) findViewById(R.id.textViewRelationship);
                Context context = getContext();
                Intrinsics.d(context, "context");
                textView2.setText(ConversationTextKt.getRelationshipLabel(userInfo, context));
                ((TextView) findViewById(R.id.textViewRelationship)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLight));
            } else {
                TextView textView3 = (TextView) findViewById(R.id.textViewRelationship);
                Context context = getContext();
                Intrinsics.d(context, "context");
                textView3.setText(ConversationTextKt.getParticipantNames(conversationDatum, context));
                ((TextView) findViewById(R.id.textViewRelationship)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColorDark));
            }
            TextView textView4 = (TextView) findViewById(R.id.textViewRelationship);
            Intrinsics.d(textView4, "textViewRelationship");
            ViewExtensionsKt.setVisibleIfNotBlank(textView4);
            Conversation conversation = conversationDatum.getConversation();
            Spanned spanned = null;
            if (conversation != null) {
                Context context = getContext();
                Intrinsics.d(context, "context");
                spanned = ConversationTextKt.get(conversation, context);
            }
            // When there is no usable sentiment text, the row shows the conversation subject
            // instead.
            if (spanned == null || StringsKt.isBlank(spanned)) {
                TextView textView5 = (TextView) findViewById(R.id.textViewSentiment);
                Conversation conversation2 = conversationDatum.getConversation();
                textView5.setText(conversation2 == null ? null : conversation2.getSubject());
            } else {
                ((TextView) findViewById(R.id.textViewSentiment)).setText(spanned);
            }
            TextView textView6 = (TextView) findViewById(R.id.textViewSentiment);
            Intrinsics.d(textView6, "textViewSentiment");
            ViewExtensionsKt.setVisibleIfNotBlank(textView6);
            TextView textView7 = (TextView) findViewById(R.id.textViewLastMessage);
            LastMessage lastMessage2 = conversationDatum.getLastMessage();
            textView7.setText(lastMessage2 == null ? null : lastMessage2.getBody());
            TextView textView8 = (TextView) findViewById(R.id.textViewConversationsUnreadCount);
            Conversation conversation3 = conversationDatum.getConversation();
            // A null count produces the text "null", but the visibility check below then treats it
            // as 0 and hides the badge.
            textView8.setText(String.valueOf(conversation3 == null ? null : conversation3.getUnreadCount()));
            TextView textView9 = (TextView) findViewById(R.id.textViewConversationsUnreadCount);
            Intrinsics.d(textView9, "textViewConversationsUnreadCount");
            Conversation conversation4 = conversationDatum.getConversation();
            Integer unreadCount;
            int count;
            if (conversation4 != null && (unreadCount = conversation4.getUnreadCount()) != null) {
                count = unreadCount;
            } else {
                count = 0;
            }
            // The badge shows only for a count above zero. For example, after a click sets the
            // count to 0, it is hidden on the next bind.
            textView9.setVisibility(count > 0 ? 0 : 8);
            ((TextView) findViewById(R.id.textViewDate)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // A new listener is made on each bind, so the click always uses this row's current
            // item.
            setOnClickListener(new ConversationClickListener(conversationDatum, this));
            FirstMessage firstMessage = conversationDatum.getFirstMessage();
            // These flags come from the first message's type. They decide which of the sections
            // below are shown.
            boolean isRequestAbsence = ViewExtensionsKt.isAbsenceRequest(firstMessage == null ? null : firstMessage.getMessageType());
            FirstMessage firstMessage1 = conversationDatum.getFirstMessage();
            boolean isRequestAbsenceRelated = ViewExtensionsKt.isMedicalRequest(firstMessage1 == null ? null : firstMessage1.getMessageType());
            FirstMessage firstMessage2 = conversationDatum.getFirstMessage();
            boolean isMedical = ViewExtensionsKt.isMedicalCancel(firstMessage2 == null ? null : firstMessage2.getMessageType());
            FirstMessage firstMessage3 = conversationDatum.getFirstMessage();
            boolean isMedicalRelated = ViewExtensionsKt.isMedicalCancelRequestKey(firstMessage3 == null ? null : firstMessage3.getMessageType());
            FirstMessage firstMessage4 = conversationDatum.getFirstMessage();
            boolean showsLastMessage = ViewExtensionsKt.isMessageType(firstMessage4 == null ? null : firstMessage4.getMessageType());
            View findViewById = findViewById(R.id.frameLayoutRequestAbsence);
            Intrinsics.d(findViewById, "frameLayoutRequestAbsence");
            findViewById.setVisibility(isRequestAbsence || isRequestAbsenceRelated ? 0 : 8);
            View findViewById2 = (LinearLayout) findViewById(R.id.linearLayoutMedicalCancel);
            Intrinsics.d(findViewById2, "linearLayoutMedicalCancel");
            findViewById2.setVisibility(isMedical || isMedicalRelated ? 0 : 8);
            View findViewById3 = (TextView) findViewById(R.id.textViewRequestAbsenceStatus);
            Intrinsics.d(findViewById3, "textViewRequestAbsenceStatus");
            // The status label must be made visible before bindRequestStatus runs, because that
            // method may hide it again and never shows it.
            findViewById3.setVisibility(isRequestAbsence || isRequestAbsenceRelated || isMedical || isMedicalRelated ? 0 : 8);
            View findViewById4 = (TextView) findViewById(R.id.textViewLastMessage);
            Intrinsics.d(findViewById4, "textViewLastMessage");
            // The last-message line shows only when the first message type has a text body.
            findViewById4.setVisibility(showsLastMessage ? 0 : 8);
            if (isRequestAbsence || isRequestAbsenceRelated) {
                Gson gson = MessageFormatter.createGson("GsonBuilder().serializeNulls().create()");
                FirstMessage firstMessage5 = conversationDatum.getFirstMessage();
                String metadataJson;
                if (firstMessage5 == null || (metadataJson = firstMessage5.getMetadata()) == null) {
                    metadataJson = "";
                }
                // The date range and the child list both come from the first message's metadata
                // JSON.
                Metadata metadata = (Metadata) GsonInstrumentation.fromJson(gson, metadataJson, new MetadataTypeToken().getType());
                ChildAdapter adapter = getAdapter();
                Iterable<UserInfo> children = conversationDatum.getChildren();
                ArrayList arrayList = new ArrayList();
                // Children are kept according to the metadata's childIds. If childIds is null, no
                // child is kept.
                for (UserInfo child : children) {
                    List childIds = metadata.getChildIds();
                    if (childIds == null ? false : CollectionsKt.contains(childIds, child.getId())) {
                        arrayList.add(child);
                    }
                }
                adapter.setItems(CollectionsKt.toList(arrayList));
                String startDate = metadata.getStartDate();
                String endDate = metadata.getEndDate();
                // A range is shown only when both dates are present
                if (!(startDate == null || StringsKt.isBlank(startDate)) && !(endDate == null || StringsKt.isBlank(endDate))) {
                    ((TextView) findViewById(R.id.textViewDateHeader)).setText(getContext().getString(R.string.start_end_date));
                    String startText = null;
                    Date start;
                    if ((start = DateFormatting.parseDate(startDate)) != null) {
                        Context context = getContext();
                        Intrinsics.d(context, "context");
                        startText = DateFormatting.formatDateAndYear(start, context);
                    }
                    String endText = null;
                    Date end;
                    if ((end = DateFormatting.parseDate(endDate)) != null) {
                        Context context = getContext();
                        Intrinsics.d(context, "context");
                        endText = DateFormatting.formatDateAndYear(end, context);
                    }
                    ((TextView) findViewById(R.id.textViewStartEndDate)).setText(((Object) startText) + " - " + ((Object) endText));
                } else {
                    ((TextView) findViewById(R.id.textViewDateHeader)).setText(getContext().getString(R.string.date));
                    // Single-date form. Only the start date is shown, and it is null if missing or
                    // unparseable.
                    String startText = null;
                    if (startDate != null) {
                        Date start = DateFormatting.parseDate(startDate);
                        if (start != null) {
                            Context context = getContext();
                            Intrinsics.d(context, "context");
                            startText = DateFormatting.formatDateAndYear(start, context);
                        }
                    }
                    ((TextView) findViewById(R.id.textViewStartEndDate)).setText(startText);
                }
                bindRequestStatus(conversationDatum);
            }
            // Medical rows also get a status label. They get no date section or child list.
            if (isMedical || isMedicalRelated) {
                bindRequestStatus(conversationDatum);
            }
        }
    }

    /**
     * Gson type token for ConversationMetadata, used when parsing a conversation's metadata.
     */
    public static final class ConversationMetadataTypeToken extends com.google.gson.reflect.TypeToken<ConversationMetadata> {
    }

    public ConversationsAdapter(Context context) {
        super();
        Intrinsics.e(context, "context");
        this.context = context;
    }

    /**
     * Only ConversationItemView rows are bound. Any other view is left as it is.
     */
    @Override
    public void bindItemView(View view, int i) {
        Intrinsics.e(view, "view");
        if (view instanceof ConversationItemView) {
            ((ConversationItemView) view).bind(items.get(i));
        }
    }

    /**
     * Every item row is a fresh ConversationItemView, whatever the view type.
     */
    @Override
    public View createItemView(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        return new ConversationItemView(this.context);
    }

    @Override
    public View createLoadingView(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_progress, viewGroup, false);
        Intrinsics.d(inflate, "from(context).inflate(R.…_progress, parent, false)");
        return inflate;
    }
}
