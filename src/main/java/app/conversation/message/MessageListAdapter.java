/*
 * Fills a list from mixed message entries read through e_3.get(position). j turns each entry's
 * class into a MessageViewType id, H builds a new row view for that id, and F binds the entry at a
 * position into the view by the view's class. Date entries show a relative time, a markdown body,
 * a time of day and an attachment. Delivery entries show a child's name above a nested list whose
 * rows show a recipient name and when the message was sent and opened. Each DeliveryMessageView
 * gets its nested adapter lazily through NestedAdapterFactory.
 */
package app.conversation.message;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatting;
import app.common.DateTimeConverters;
import app.common.util.ViewExtensionsKt;
import app.conversation.detail.ConversationMessage;
import app.conversation.detail.DateMessage;
import app.conversation.detail.MessageDelivery2;
import app.conversation.detail.MessageStatus;
import app.conversation.detail.MessageViewType;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.messages.MessageDelivery;
import com.privivio.privivio.data.messages.RefParent;
import com.privivio.privivio.data.messages.User;

import java.util.Date;
import java.util.List;

public final class MessageListAdapter extends b.u.f.a.a.a.a {
    /**
     * Used only to build views in H; F reads each view's own context instead.
     */
    public final Context context;

    public MessageListAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Builds a new view for the view type; any type not listed gets a DateMessageView, the same
     * fallback j uses.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        return viewType == MessageViewType.MESSAGE_DATE.getViewType() ? new DateMessageView(context)
                : viewType == MessageViewType.MESSAGE_INCOMING.getViewType() ? new IncomingMessageView(context)
                : viewType == MessageViewType.MESSAGE_OUTGOING.getViewType() ? new OutgoingMessageView(context)
                : viewType == MessageViewType.MESSAGE_STATUS.getViewType() ? new StatusMessageView(context)
                : viewType == MessageViewType.MESSAGE_DELIVERY.getViewType() ? new DeliveryMessageView(context)
                : new DateMessageView(context);
    }

    /**
     * Chooses the binding by the view's class, not by the view type. DateMessageView casts its
     * entry to DateMessage and DeliveryMessageView casts its entry to MessageDelivery2, so the
     * entry at a position must match the view built for it. Status, incoming and outgoing views
     * get no binding here.
     */
    @Override
    public void F(View view, int position) {
        if (view instanceof DateMessageView) {
            DateMessageView dateMessageView = (DateMessageView) view;
            DateMessage dateMessage = (DateMessage) e_3.get(position);

            Context context = dateMessageView.getContext();
            ConversationMessage messageText = dateMessage.conversationMessage;

            // getRelativeTimeSpanString measures from created to the current time, giving text
            // such as "5 minutes ago"; a null created sets null text.
            Date created = messageText.created;
            ((TextView) dateMessageView.findViewById(R.id.textViewDate)).setText(
                    created == null ? null : DateUtils.getRelativeTimeSpanString(created.getTime()));

            TextView textViewConversationOutgoingBody =
                    (TextView) dateMessageView.findViewById(R.id.textViewConversationOutgoingBody);
            ViewExtensionsKt.setMarkdownText(textViewConversationOutgoingBody, context, messageText.body);
            // Runs after the markdown is set, so it checks this message's body and not text left
            // from a reused view.
            ViewExtensionsKt.setVisibleIfNotBlank(textViewConversationOutgoingBody);

            // The time of day is written only for messages with a non-null id, and it is formatted
            // from the same created value.
            if (messageText.id != null) {
                Date createdTime = messageText.created;
                ((TextView) dateMessageView.findViewById(R.id.textViewConversationOutgoingTime)).setText(
                        createdTime == null ? null : DateFormatting.formatTimeOnly(createdTime, context));
            }

            List<Attachment> attachments = messageText.messageAttachment;
            // Looks up all four attachment views in this row and passes them with the attachment
            // list in one call.
            ViewExtensionsKt.bindAttachment(
                    (RelativeLayout) dateMessageView.findViewById(R.id.relativeLayoutAttachment),
                    context,
                    attachments,
                    (ImageView) dateMessageView.findViewById(R.id.imageViewAttachment),
                    (ImageView) dateMessageView.findViewById(R.id.imageViewAttachmentOverlay),
                    (TextView) dateMessageView.findViewById(R.id.textViewAttachmentName)
            );
        } else if (view instanceof DeliveryMessageView) {
            MessageDelivery2 data = (MessageDelivery2) e_3.get(position);
            ((DeliveryMessageView) view).bind(data);
        }
    }

    /**
     * Checks DateMessage, then MessageStatus, then MessageDelivery2; any other entry falls back to
     * the date type.
     */
    @Override
    public int j(int position) {
        if (e_3.get(position) instanceof DateMessage) {
            return MessageViewType.MESSAGE_DATE.getViewType();
        }
        if (e_3.get(position) instanceof MessageStatus) {
            return MessageViewType.MESSAGE_STATUS.getViewType();
        }
        if (e_3.get(position) instanceof MessageDelivery2) {
            return MessageViewType.MESSAGE_DELIVERY.getViewType();
        }
        return MessageViewType.MESSAGE_DATE.getViewType();
    }

    public static final class DateMessageView extends RelativeLayout {
        public DateMessageView(Context context) {
            super(context);
            // The true argument attaches the inflated layout as a child of this view, so
            // findViewById on the row reaches its TextViews in F.
            LayoutInflater.from(context).inflate(R.layout.item_message_info_message, this, true);

            // The view is made in code with no parent, so its RecyclerView params are set here:
            // full width, and height taken from the content.
            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Built the same way as DateMessageView, with the incoming conversation layout inside a
     * FrameLayout.
     */
    public static final class IncomingMessageView extends FrameLayout {
        public IncomingMessageView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_conversation_detail_incoming, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Built the same way, with the outgoing conversation layout.
     */
    public static final class OutgoingMessageView extends FrameLayout {
        public OutgoingMessageView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_conversation_detail_outgoing, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Built the same way, with the message-status layout. F never binds it, so it shows only what
     * the layout itself holds.
     */
    public static final class StatusMessageView extends FrameLayout {
        public StatusMessageView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_message_info_message_status, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    public static final class DeliveryMessageView extends FrameLayout {
        /**
         * Each DeliveryMessageView holds its own Lazy built from the shared
         * NestedAdapterFactory.INSTANCE, whose invoke returns a new DeliveryListAdapter.
         */
        public final kotlin.Lazy messageDeliveryNestedAdapterLazy = m.h.c0.a.b0(NestedAdapterFactory.INSTANCE);

        /**
         * The nested RecyclerView's adapter is attached after inflation, because findViewById can
         * find recyclerView only once the layout is a child of this view.
         */
        public DeliveryMessageView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_message_info_message_delivery, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));

            ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(getMessageDeliveryNestedAdapter());
        }

        /**
         * The cast holds because the factory behind the Lazy returns DeliveryListAdapter.
         */
        private final DeliveryListAdapter getMessageDeliveryNestedAdapter() {
            return (DeliveryListAdapter) messageDeliveryNestedAdapterLazy.getValue();
        }

        /**
         * Logs the entry, shows the child's name, and passes the child's delivery records, after
         * q.q.f.S, to the nested adapter through f.
         */
        public final void bind(MessageDelivery2 messageDelivery) {
            y.a.a.d.d("messageDelivery = " + messageDelivery, new Object[0]);
            ((TextView) findViewById(R.id.textViewChildName)).setText(messageDelivery.children.getName());
            getMessageDeliveryNestedAdapter().f(q.q.f.S(messageDelivery.children.getMessageDelivery()));
        }

        /**
         * Binds one NestedDeliveryView per MessageDelivery. Because rows are reused, every text in
         * a row needs a fresh value on each bind.
         */
        public static final class DeliveryListAdapter extends b.u.f.a.a.a.a<MessageDelivery> {
            @Override
            public void F(View view, int position) {
                // Safe only because H in this adapter always returns a NestedDeliveryView.
                FrameLayout nestedDeliveryView = (NestedDeliveryView) view;
                MessageDelivery messageDelivery = e_3.get(position);

                // The parent name goes into textViewParentName only when q.q.f.q returns a
                // non-null RefParent.
                RefParent parent = q.q.f.q(messageDelivery.getRefParent());
                if (parent != null) {
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewParentName)).setText(parent.getName());
                }

                // A user's name takes the place of the parent's name
                User user = q.q.f.q(messageDelivery.getUser());
                if (user != null) {
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewParentName)).setText(user.getName());
                }

                // The sent date and time are set only when created is non-null.
                org.threeten.bp.LocalDateTime created = messageDelivery.getCreated();
                if (created != null) {
                    // The stored LocalDateTime is treated as Singapore time, then moved to the
                    // device's zone before it is formatted.
                    org.threeten.bp.ZonedDateTime t = DateTimeConverters.toSystemZone(DateTimeConverters.toSingaporeTime(created));

                    // toEpochSecond is multiplied by 1000 to get the milliseconds DateUtils
                    // expects, so fractions of a second are dropped. FORMAT_SHOW_DATE with
                    // FORMAT_NO_YEAR gives a month and day with no year.
                    String sentDate = DateUtils.formatDateTime(
                            nestedDeliveryView.getContext(),
                            t.toEpochSecond() * 1000L,
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                    );
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewSentDate)).setText(
                            sentDate == null ? "-" : sentDate);
                    // The SHORT localized style gives only hours and minutes in the device
                    // locale's pattern.
                    String sentTime = t.format(org.threeten.bp.format.DateTimeFormatter.ofLocalizedTime(org.threeten.bp.format.FormatStyle.SHORT));
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewSentTime)).setText(
                            sentTime == null ? "-" : sentTime);
                }

                // With no viewed time, the opened date and time views show "-", so unopened
                // entries do not keep a recycled row's text.
                org.threeten.bp.LocalDateTime viewed = messageDelivery.getViewed();
                if (viewed != null) {
                    // Uses the same Singapore-to-device-zone conversion as the sent time, so the
                    // opened and sent values are in the same zone.
                    org.threeten.bp.ZonedDateTime t = DateTimeConverters.toSystemZone(DateTimeConverters.toSingaporeTime(viewed));

                    String openedDate = DateUtils.formatDateTime(
                            nestedDeliveryView.getContext(),
                            t.toEpochSecond() * 1000L,
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                    );
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewOpenedDate)).setText(
                            openedDate == null ? "-" : openedDate);
                    String openedTime = t.format(org.threeten.bp.format.DateTimeFormatter.ofLocalizedTime(org.threeten.bp.format.FormatStyle.SHORT));
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewOpenedTime)).setText(
                            openedTime == null ? "-" : openedTime);
                } else {
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewOpenedDate)).setText("-");
                    ((TextView) nestedDeliveryView.findViewById(R.id.textViewOpenedTime)).setText("-");
                }
            }

            /**
             * Every row is a NestedDeliveryView, whatever the view type, and it is built from the
             * parent's context.
             */
            @Override
            public View H(ViewGroup parent, int viewType) {
                return new NestedDeliveryView(parent.getContext());
            }
        }

        /**
         * Inflates the nested delivery layout into itself with full width and content height, the
         * same as the outer row views.
         */
        public static final class NestedDeliveryView extends FrameLayout {
            public NestedDeliveryView(Context context) {
                super(context);
                LayoutInflater.from(context).inflate(R.layout.item_message_info_message_delivery_nested, this, true);

                setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                ));
            }
        }
    }
}
