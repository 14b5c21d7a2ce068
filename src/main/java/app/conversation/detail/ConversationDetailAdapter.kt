/*
 * Builds the rows of a conversation screen inside a RecyclerView from a mixed list of Timestamped
 * items: date separators, incoming and outgoing messages, audit entries and an empty-conversation
 * header. getItemViewType inspects each item's class, its incoming flag and its messageType to
 * pick a ConversationViewType, createView builds the matching row view, and bindView casts the
 * item back and fills that view. Incoming rows pick one of four layouts when they are created and
 * later choose what to fill from the messageType again, so the type checks and the
 * NotificationType match must agree. Selection state is read from the base adapter's
 * selectedItems, and approve and reject buttons are shown only after a scan of the whole items
 * list for reply messages.
 */
package app.conversation.detail

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.bindAttachment
import app.common.util.isAbsenceRequest
import app.common.util.isMedicalCancel
import app.common.util.isMedicalCancelRequestKey
import app.common.util.isMedicalRequest
import app.common.util.setHeightPercent
import app.common.util.setMarkdownText
import app.common.util.setVisibleIfNotBlank
import app.conversation.message.absence.AuditRequestAdapter
import app.conversation.ui.ChildAdapter
import app.conversation.ui.MedicineAdapter
import app.model.LeaveType
import app.model.RequestStatus
import app.timeline.toApprovalStatus
import app.ui.extensions.loadImageWithPlaceholder
import com.google.gson.GsonBuilder
import com.privivio.privivio.R
import com.privivio.privivio.data.album.MediaTypeEnum
import com.privivio.privivio.data.conversation.medicalrequest.MedicalRequest
import java.util.Locale
import lib.recyclerview.adapter.SelectableAdapter
import lib.recyclerview.viewholder.ItemViewHolder
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Adapter over Timestamped items that pairs each item class with its own row view; the inner row
 * views read this adapter's items and pass it to their button listeners.
 */
class ConversationDetailAdapter(
    private val context: Context,
    val callbacks: ConversationCallbacks
) : SelectableAdapter<Timestamped>() {

    /**
     * Read only inside bindClickListeners, so a holder bound while this is null gets no long-click
     * listener from the adapter.
     */
    var onItemLongClickListener: Function2<View, Int, Any?>? = null
    /** The rows by position; only message rows are read through it. */
    @Suppress("UNCHECKED_CAST")
    val messages: List<ConversationMessage> get() = items as List<ConversationMessage>

    /**
     * Keeps the listener in f_3 instead of a backing field of its own; both the getter and the
     * setter go through it.
     */
    var onItemClickListener: Function2<View, Int, Any?>?
        get() = f_3
        set(value) { f_3 = value }

    /**
     * Every row gets a MessageItemClickListener built from this adapter, the row view,
     * positionProvider and the holder, so the listener can look up the position through
     * positionProvider when it runs rather than using a fixed index.
     */
    override fun bindClickListeners(holder: ItemViewHolder, positionProvider: (ItemViewHolder) -> Int) {
        holder.itemView.apply {
            setOnClickListener(MessageItemClickListener(this@ConversationDetailAdapter, this, positionProvider, holder))

            // The long-click listener is attached only if one is set at this moment; setting it
            // later does not reach rows that are already bound.
            onItemLongClickListener?.also {
                setOnLongClickListener(ItemLongClickListener(it, this, positionProvider, holder))
            }
        }
    }

    /**
     * Casts items[position] according to the class of the view that createView returned for that
     * position's type. A view and item that disagree would throw ClassCastException, which is why
     * getItemViewType and createView have to stay in step.
     */
    override fun bindView(itemView: View, position: Int) {
        when (itemView) {
            is ConversationDateView -> {
                val conversationDateModel = items[position] as ConversationDateModel
                itemView.findViewById<TextView>(R.id.textViewDate).apply {
                    // getRelativeTimeSpanString takes epoch milliseconds and measures them against
                    // the current time, giving text such as "2 days ago". A null created sets null
                    // text, which leaves the date view empty.
                    text = conversationDateModel.created?.let { DateUtils.getRelativeTimeSpanString(it.time) }
                }
            }

            is IncomingMessageView -> {
                val conversationMessage = items[position] as ConversationMessage
                itemView.bind(conversationMessage, this@ConversationDetailAdapter, position)
            }

            is OutgoingMessageView -> {
                val conversationMessage = items[position] as ConversationMessage

                // Row selection comes from the base adapter's selectedItems, while the inner
                // bubble's selected state is used for deleted messages, so the two states stay
                // independent.
                itemView.isSelected = selectedItems[position]
                itemView.findViewById<LinearLayout>(R.id.linearLayout).let { view ->
                    // Deleted messages put the bubble in the selected state.
                    view.isSelected = conversationMessage.isDeleted
                }

                // A deleted outgoing message shows the message_deleted string in place of its
                // body. Its time line shows when it was deleted, as a localized medium date-time.
                if (conversationMessage.isDeleted) {
                    itemView.findViewById<TextView>(R.id.textViewConversationOutgoingBody).let { bodyView ->
                        bodyView.setMarkdownText(itemView.context, itemView.context.getString(R.string.message_deleted))
                        if (conversationMessage.id != null) {
                            itemView.findViewById<TextView>(R.id.textViewConversationOutgoingTime).also {
                                it.text = conversationMessage.deletedAt?.format(
                                        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
                            }
                        }
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.textViewConversationOutgoingBody).let { bodyView ->
                        bodyView.setMarkdownText(itemView.context, conversationMessage.body)
                        bodyView.setVisibleIfNotBlank()
                        // A message without an id shows "Sending..." in place of a time; once it
                        // has an id, the created time is shown.
                        if (conversationMessage.id != null) {
                            itemView.findViewById<TextView>(R.id.textViewConversationOutgoingTime).also {
                                it.text = conversationMessage.created?.formatTimeOnly(itemView.context)
                            }
                        } else {
                            itemView.findViewById<TextView>(R.id.textViewConversationOutgoingTime).also {
                                it.text = "Sending..."
                            }
                        }
                    }
                }

                // Passing null attachments for deleted messages lets bindAttachment clear any
                // attachment a recycled view was still showing.
                itemView.findViewById<RelativeLayout>(R.id.relativeLayoutAttachment).bindAttachment(
                    context = itemView.context,
                    attachments = if (conversationMessage.isDeleted) {
                        null
                    } else {
                        conversationMessage.messageAttachment
                    },
                    imageView = itemView.findViewById(R.id.imageViewAttachment),
                    imageViewOverlay = itemView.findViewById(R.id.imageViewAttachmentOverlay),
                    textViewName = itemView.findViewById(R.id.textViewAttachmentName)
                )
            }

            is AuditView -> {
                val conversationAuditModel = items[position] as ConversationAuditModel
                itemView.bind(conversationAuditModel)
            }

            is ConversationHeaderView -> {
                // The header layout has nothing to fill. The cast only enforces that the item at
                // this position is an EmptyConversationHeader, and it throws if it is not.
                items[position] as EmptyConversationHeader
            }
            else -> {}
        }
    }

    /**
     * Maps each view type back to a row view. The four incoming types share IncomingMessageView
     * and differ only in the ConversationViewType handed in, which chooses the layout to inflate.
     * Unknown types fall back to a date view.
     */
    override fun createView(viewGroup: ViewGroup, type: Int): View {
        return when (type) {
            ConversationViewType.CONVERSATION_HEADER.viewType -> ConversationHeaderView(context)

            ConversationViewType.CONVERSATION_DATE.viewType -> ConversationDateView(context)

            ConversationViewType.CONVERSATION_INCOMING.viewType ->
                IncomingMessageView(context, ConversationViewType.CONVERSATION_INCOMING)

            ConversationViewType.CONVERSATION_INCOMING_ABSENCE_REQUEST.viewType ->
                IncomingMessageView(context, ConversationViewType.CONVERSATION_INCOMING_ABSENCE_REQUEST)

            ConversationViewType.CONVERSATION_INCOMING_MEDICAL_REQUEST.viewType ->
                IncomingMessageView(context, ConversationViewType.CONVERSATION_INCOMING_MEDICAL_REQUEST)

            ConversationViewType.CONVERSATION_INCOMING_MEDICAL_CANCEL.viewType ->
                IncomingMessageView(context, ConversationViewType.CONVERSATION_INCOMING_MEDICAL_CANCEL)

            ConversationViewType.CONVERSATION_OUTGOING.viewType -> OutgoingMessageView(context)

            ConversationViewType.CONVERSATION_AUDIT.viewType -> AuditView(context)

            else -> ConversationDateView(context)
        }
    }

    /**
     * Checks run in order and the first match wins. An incoming message is tested for absence,
     * then medical request, then medical cancel, and otherwise becomes a plain incoming row. Any
     * other message is outgoing, and unmatched item classes become date rows.
     */
    override fun getItemViewType(position: Int): Int {
        val conversationItem = items[position]

        return when {
            conversationItem is ConversationDateModel -> ConversationViewType.CONVERSATION_DATE.viewType

            conversationItem is ConversationMessage && conversationItem.incoming -> {
                when {
                    conversationItem.messageType.let { isAbsenceRequest(it) } ->
                        ConversationViewType.CONVERSATION_INCOMING_ABSENCE_REQUEST.viewType

                    conversationItem.messageType.let { isMedicalRequest(it) } ->
                        ConversationViewType.CONVERSATION_INCOMING_MEDICAL_REQUEST.viewType

                    // Both the cancel type and the cancel-request key share one view type and one
                    // layout; bind then tells them apart through NotificationType.
                    isMedicalCancel(conversationItem.messageType) || isMedicalCancelRequestKey(conversationItem.messageType) ->
                        ConversationViewType.CONVERSATION_INCOMING_MEDICAL_CANCEL.viewType

                    else -> ConversationViewType.CONVERSATION_INCOMING.viewType
                }
            }

            conversationItem is ConversationMessage && !conversationItem.incoming ->
                ConversationViewType.CONVERSATION_OUTGOING.viewType

            conversationItem is ConversationAuditModel -> ConversationViewType.CONVERSATION_AUDIT.viewType

            conversationItem is EmptyConversationHeader -> ConversationViewType.CONVERSATION_HEADER.viewType

            else -> ConversationViewType.CONVERSATION_DATE.viewType
        }
    }

    /**
     * An inner class because bind reads the adapter's items for the reply scan and passes the
     * adapter to button listeners. The layout is fixed at construction, so one instance only ever
     * shows rows of a single incoming view type.
     */
    inner class IncomingMessageView(
        context: Context,
        conversationViewType: ConversationViewType
    ) : FrameLayout(context) {
        /**
         * Starts at construction time and is reset on every ACTION_DOWN; onInterceptTouchEvent
         * measures how long a press has lasted from it.
         */
        private var lastTouchTime = System.currentTimeMillis()
        /**
         * The child and medicine adapters are created on first use only, so plain incoming rows
         * never build them. Each view instance keeps the same adapters across rebinds.
         */
        private val adapterLazy = lazy { ChildAdapter(context) }
        private val adapter: ChildAdapter by adapterLazy
        private val medicineAdapterLazy = lazy { MedicineAdapter(context) }
        private val medicineAdapter: MedicineAdapter by medicineAdapterLazy

        /**
         * Every layout here is inflated with attachToRoot true, so its views become children of
         * this FrameLayout and findViewById in bind finds them directly.
         */
        init {
            when (conversationViewType) {
                ConversationViewType.CONVERSATION_INCOMING_ABSENCE_REQUEST -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_conversation_detail_incoming_absence_request, this, true)
                }

                ConversationViewType.CONVERSATION_INCOMING_MEDICAL_REQUEST -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_conversation_detail_incoming_medical_request, this, true)
                }

                ConversationViewType.CONVERSATION_INCOMING_MEDICAL_CANCEL -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_conversation_detail_incoming_cancel_instruction, this, true)
                }

                else -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_conversation_detail_incoming, this, true)
                }
            }

            // RecyclerView.LayoutParams with full width and wrapped height let the row span the
            // list and grow with its content.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // The selector background shows the isSelected state that bind copies from
            // selectedItems.
            setBackgroundResource(R.drawable.sel_background_conversation_message)
        }

        fun bind(conversationMessage: ConversationMessage, adapter: ConversationDetailAdapter, position: Int) {
            timber.log.Timber.d("item = $conversationMessage")
            // Reads the outer adapter's selection through the adapter parameter, which is the same
            // adapter this inner view belongs to.
            isSelected = adapter.selectedItems[position]

            findViewById<TextView>(R.id.textViewConversationIncomingName).apply {
                text = conversationMessage.userInfo?.name
            }
            // A deleted incoming message clears the body, shows message_deleted on the time line
            // and hides attachments. It also returns before the type-specific branches, so none of
            // them run for deleted rows.
            if (conversationMessage.deletedAt != null) {
                findViewById<TextView>(R.id.textViewConversationIncomingBody).apply {
                    text = ""
                }
                findViewById<TextView>(R.id.textViewConversationIncomingBody).apply {
                    setVisibleIfNotBlank()
                }
                findViewById<TextView>(R.id.textViewConversationIncomingTime).apply {
                    text = context.getString(R.string.message_deleted)
                }
                findViewById<RelativeLayout>(R.id.relativeLayoutAttachment).apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.linearLayoutIncoming).setBackgroundColor(ContextCompat.getColor(context, R.color.deleted_message))
            } else {
                // The white background is set again on each non-deleted bind, so a recycled view
                // that last showed a deleted message does not keep the deleted color.
                findViewById<LinearLayout>(R.id.linearLayoutIncoming).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.material_color_white)
                )
                // Uppercasing uses Locale.US so that device locales with special case rules cannot
                // change the enum name. For example, "absence_request" becomes ABSENCE_REQUEST. A
                // null type, or any string that matches no constant, maps to UNKNOWN.
                val notificationType = NotificationType.values().firstOrNull {
                    it.name == conversationMessage.messageType?.uppercase(Locale.US)
                } ?: NotificationType.UNKNOWN
                when (notificationType) {
                    NotificationType.ABSENCE_REQUEST -> {
                        val metadata = conversationMessage.messageMetadata
                        findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                            // Each bind attaches a fresh LinearLayoutManager but reuses the same
                            // ChildAdapter; a null children list replaces the old rows with an
                            // empty list.
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = this@IncomingMessageView.adapter

                            this@IncomingMessageView.adapter.updateItems(conversationMessage.children ?: mutableListOf())
                        }

                        // The reason string is compared with the LeaveType values. For example, a
                        // reason equal to LeaveType.VACATION.value gives VACATION, any other
                        // string gives OTHERS, and a null reason or metadata leaves leaveType
                        // null. Null then falls to the "others" label and to no icon.
                        val leaveType = metadata?.reason?.let { reason ->
                            when (reason) {
                                LeaveType.MEDICAL_LEAVE.value -> LeaveType.MEDICAL_LEAVE
                                LeaveType.VACATION.value -> LeaveType.VACATION
                                else -> LeaveType.OTHERS
                            }
                        }
                        findViewById<TextView>(R.id.textViewReason).text = when (leaveType) {
                            LeaveType.MEDICAL_LEAVE -> context.getString(R.string.medical_leave)
                            LeaveType.VACATION -> context.getString(R.string.vacation)
                            else -> context.getString(R.string.others)
                        }

                        // Only medical leave and vacation have icons. Setting a null drawable
                        // clears the icon a recycled row may still show.
                        val icon = when (leaveType) {
                            LeaveType.MEDICAL_LEAVE -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_request_absence_medical)
                            }

                            LeaveType.VACATION -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_request_absence_vacation)
                            }

                            else -> null
                        }
                        findViewById<ImageView>(R.id.imageViewReason).let { imageView ->
                            imageView.setImageDrawable(icon)
                        }

                        // A range needs both dates to be non-blank. In that case the header reads
                        // start_end_date and the value is the two dates joined by " - ", each
                        // parsed by parseDate and formatted with its year. Otherwise the header
                        // reads date and only startDate is shown.
                        val isDateRange = !metadata?.startDate.isNullOrBlank() && !metadata?.endDate.isNullOrBlank()
                        if (isDateRange) {
                            findViewById<TextView>(R.id.textViewDateHeader).apply {
                                text = context.getString(R.string.start_end_date)
                            }

                            findViewById<TextView>(R.id.textViewStartEndDate).apply {
                                text = "${metadata?.startDate?.let { parseDate(it) }?.formatDateWithYear(
                                    context
                                )} - ${
                                    metadata?.endDate?.let { parseDate(it) }?.formatDateWithYear(
                                        context
                                    )
                                }"
                            }
                        } else {
                            findViewById<TextView>(R.id.textViewDateHeader).apply {
                                text = context.getString(R.string.date)
                            }

                            findViewById<TextView>(R.id.textViewStartEndDate).apply {
                                text = metadata?.startDate?.let { parseDate(it) }?.formatDateWithYear(
                                    context
                                )
                            }
                        }

                        // The remarks header and remarks text share one visibility test. Text is
                        // written only when remarks are not blank, so a hidden view may still hold
                        // text from an earlier bind.
                        findViewById<TextView>(R.id.textViewRemaksHeader).apply {
                            visibility = if (!metadata?.remarks.isNullOrBlank()) View.VISIBLE else View.GONE
                        }

                        findViewById<TextView>(R.id.textViewRemarks).apply {
                            visibility = if (!metadata?.remarks.isNullOrBlank()) View.VISIBLE else View.GONE
                        }

                        if (!metadata?.remarks.isNullOrBlank()) {
                            findViewById<TextView>(R.id.textViewRemarks).text = metadata?.remarks
                        }

                        val conversationMetadata = conversationMessage.conversationMetadata

                        // The absence buttons get ToggleMessageClickListener and
                        // HideReviewClickListener, both bound to this adapter and not to the
                        // message, so neither listener receives the row's position or item here.
                        findViewById<Button>(R.id.buttonApprove).setOnClickListener(
                            ToggleMessageClickListener(this@ConversationDetailAdapter)
                        )

                        findViewById<Button>(R.id.buttonReject).setOnClickListener(
                            HideReviewClickListener(this@ConversationDetailAdapter)
                        )

                        // A null conversationMetadata or requestStatus gives a null status, which
                        // is not PENDING, so the buttons stay hidden.
                        val approvalStatus = conversationMetadata?.requestStatus?.toApprovalStatus()
                        findViewById<Button>(R.id.buttonApprove).apply {
                            // Approve shows only while the request is PENDING and no message
                            // anywhere in the adapter's items has the ABSENCE_REJECT or
                            // ABSENCE_APPROVE type, compared without regard to case. For example,
                            // one message of type "absence_approve" hides the buttons on every
                            // absence request row. `items` here resolves to the outer adapter's
                            // list.
                            visibility = if (
                                    approvalStatus == RequestStatus.PENDING &&
                                    items.filterIsInstance<ConversationMessage>().none {
                                        NotificationType.ABSENCE_REJECT.name.equals(it.messageType, true) ||
                                        NotificationType.ABSENCE_APPROVE.name.equals(it.messageType, true)
                                    }) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        findViewById<Button>(R.id.buttonReject).apply {
                            // Reject copies approve's visibility, so it must be set after approve
                            // or it would mirror the value from the previous bind.
                            visibility = if (this@IncomingMessageView.findViewById<Button>(R.id.buttonApprove).visibility == View.VISIBLE) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        findViewById<RelativeLayout>(R.id.relativeLayoutAttachment).bindAttachment(
                            context = context,
                            attachments = conversationMessage.messageAttachment,
                            imageView = findViewById(R.id.imageViewAttachment),
                            imageViewOverlay = findViewById(R.id.imageViewAttachmentOverlay),
                            textViewName =  findViewById(R.id.textViewAttachmentName)
                        )
                    }

                    NotificationType.MEDICAL_REQUEST -> {
                        // The medical request is parsed from the message's metadata JSON string
                        // with a default Gson instance into MedicalRequest.
                        val request = GsonBuilder().create().fromJson(
                            conversationMessage.metadata,
                            MedicalRequest::class.java
                        )

                        findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = this@IncomingMessageView.adapter
                            this@IncomingMessageView.adapter.updateItems(conversationMessage.children ?: mutableListOf())
                        }

                        findViewById<RecyclerView>(R.id.recyclerViewMedicine).apply {
                            layoutManager = LinearLayoutManager(context)
                            // Rebinding reuses the same RecyclerView; without the count check,
                            // each bind would stack another divider and draw duplicate lines.
                            if (itemDecorationCount == 0) {
                                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                            }
                            this.adapter = medicineAdapter
                            // toMutableList hands the medicine adapter its own copy of
                            // request.medicines.
                            medicineAdapter.updateItems(request.medicines.toMutableList())
                        }

                        val conversationMetadata = conversationMessage.conversationMetadata

                        // The same rule as for absence remarks: header and text are shown only
                        // when request.remarks is not blank.
                        request.remarks.isNullOrBlank().not().let { isShown ->
                            findViewById<TextView>(R.id.textViewRemaksHeader).apply {
                                visibility = if (isShown) View.VISIBLE else View.GONE
                            }

                            findViewById<TextView>(R.id.textViewRemarks).apply {
                                visibility = if (isShown) View.VISIBLE else View.GONE
                            }
                            if (isShown) {
                                findViewById<TextView>(R.id.textViewRemarks).text = request.remarks
                            }
                        }

                        findViewById<CardView>(R.id.cardViewMedicalRequestAttachment).apply {
                            val imageViewAttachment = findViewById<ImageView>(R.id.imageViewMedicalRequestAttachment)
                            val textViewMore = findViewById<TextView>(R.id.textViewMore)
                            val attachments = conversationMessage.messageAttachment

                            Timber.tag("bbb").d("attachments = $attachments")
                            // A null or empty list hides the whole card. Otherwise the old click
                            // listener is cleared first, so a recycled card does not keep a
                            // handler for another message's attachments.
                            if (attachments.isNullOrEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                setOnClickListener(null)

                                attachments.firstOrNull()?.also { attachment ->
                                    val isImage = attachment.type == MediaTypeEnum.PHOTO.name.lowercase()
                                    // setHeightPercent receives 30, before any image load and for
                                    // non-image attachments too.
                                    imageViewAttachment.setHeightPercent(30)
                                    if (isImage) {
                                        // The thumbnail is loaded if present, otherwise the full
                                        // source, both with default_image as the placeholder.
                                        attachment.thumbnail?.let { thumbnail ->
                                            imageViewAttachment.loadImageWithPlaceholder(thumbnail, placeholder = R.drawable.default_image)
                                        } ?: run {
                                            attachment.source.let { source ->
                                                imageViewAttachment.loadImageWithPlaceholder(source, placeholder = R.drawable.default_image)
                                            }
                                        }
                                    }

                                    // With more than one attachment, the "more" label counts the
                                    // rest. For example, 3 attachments pass "2" into
                                    // message_attachment_more, and the click opens
                                    // AttachmentsClickListener with the full list. A single
                                    // attachment gets AttachmentClickListener with its image flag.
                                    if (attachments.size > 1) {
                                        textViewMore.visibility = View.VISIBLE
                                        textViewMore.text =
                                            context.getString(R.string.message_attachment_more, (attachments.size - 1).toString())
                                        setOnClickListener(
                                            AttachmentsClickListener(attachments, textViewMore)
                                        )
                                    } else {
                                        textViewMore.visibility = View.GONE
                                        setOnClickListener(
                                            AttachmentClickListener(isImage, context, attachment)
                                        )
                                    }
                                }
                            }
                        }
                        // The medical buttons pass the notificationType to
                        // ShowMessageClickListener and HideMessageClickListener, unlike the
                        // absence buttons, which receive only the adapter.
                        findViewById<Button>(R.id.buttonApprove).setOnClickListener(
                            ShowMessageClickListener(this@ConversationDetailAdapter, notificationType)
                        )

                        findViewById<Button>(R.id.buttonReject).setOnClickListener(
                            HideMessageClickListener(this@ConversationDetailAdapter, notificationType)
                        )

                        val approvalStatus = conversationMetadata?.requestStatus?.toApprovalStatus()
                        findViewById<Button>(R.id.buttonApprove).apply {
                            // Approve shows only while PENDING and while no message in items has
                            // the MEDICAL_APPROVE, MEDICAL_REJECT or MEDICAL_CANCEL type, compared
                            // without regard to case. Reject follows approve's visibility below.
                            visibility = if (
                                approvalStatus == RequestStatus.PENDING &&
                                items.filterIsInstance<ConversationMessage>().none {
                                    it.messageType.equals(NotificationType.MEDICAL_APPROVE.name, true) ||
                                        it.messageType.equals(NotificationType.MEDICAL_REJECT.name, true) ||
                                        it.messageType.equals(NotificationType.MEDICAL_CANCEL.name, true)
                                }
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        findViewById<Button>(R.id.buttonReject).apply {
                            visibility = if (this@IncomingMessageView.findViewById<Button>(R.id.buttonApprove).visibility == View.VISIBLE) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    }

                    // A cancel request shows its markdown body as an instruction, and both buttons
                    // are hidden because this type offers no action.
                    NotificationType.MEDICAL_CANCEL_REQUEST -> {
                        findViewById<TextView>(R.id.textViewCancelMedicalInstruction).apply {
                            setMarkdownText(context, conversationMessage.body)
                        }

                        findViewById<Button>(R.id.buttonApprove).apply {
                            visibility = View.GONE
                        }

                        findViewById<Button>(R.id.buttonReject).apply {
                            visibility = View.GONE
                        }

                    }

                    // The cancel layout reuses textViewCancelMedicalInstruction for the body and
                    // wires ShowMessageItemClickListener and HideMessageItemClickListener with the
                    // notification type.
                    NotificationType.MEDICAL_CANCEL -> {
                        findViewById<TextView>(R.id.textViewCancelMedicalInstruction).apply {
                            setMarkdownText(context, conversationMessage.body)
                        }

                        findViewById<Button>(R.id.buttonApprove).setOnClickListener(
                            ShowMessageItemClickListener(this@ConversationDetailAdapter, notificationType)
                        )

                        findViewById<Button>(R.id.buttonReject).setOnClickListener(
                            HideMessageItemClickListener(this@ConversationDetailAdapter, notificationType)
                        )

                        findViewById<Button>(R.id.buttonApprove).apply {
                            // There is no PENDING check here. Approve shows until any message in
                            // items has exactly "medical_cancel_approve" or
                            // "medical_cancel_reject" as its type, and this comparison is
                            // case-sensitive, unlike the ignore-case checks above.
                            visibility = if (
                                items.filterIsInstance<ConversationMessage>().none {
                                    it.messageType == "medical_cancel_approve" || it.messageType == "medical_cancel_reject"
                                }
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        findViewById<Button>(R.id.buttonReject).apply {
                            visibility = if (this@IncomingMessageView.findViewById<Button>(R.id.buttonApprove).visibility == View.VISIBLE) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                    }

                    else -> {
                        // Plain incoming messages and any type that maps to UNKNOWN show their
                        // markdown body and their attachments.
                        findViewById<TextView>(R.id.textViewConversationIncomingBody).let { bodyView ->
                            bodyView.setMarkdownText(context, conversationMessage.body)
                            bodyView.setVisibleIfNotBlank()
                        }

                        findViewById<RelativeLayout>(R.id.relativeLayoutAttachment).bindAttachment(
                            context = context,
                            attachments = conversationMessage.messageAttachment,
                            imageView = findViewById(R.id.imageViewAttachment),
                            imageViewOverlay = findViewById(R.id.imageViewAttachmentOverlay),
                            textViewName = findViewById(R.id.textViewAttachmentName)
                        )
                    }
                }

                // An edit time takes precedence over creation: an edited message shows its
                // lastEditedAt time followed by the edited label in parentheses. If neither time
                // is set, the text is null.
                findViewById<TextView>(R.id.textViewConversationIncomingTime).also {
                    it.text = conversationMessage.lastEditedAt?.let { edited ->
                        "${edited.formatTimeOnly(context)} (${context.getString(R.string.edited)})"
                    } ?: kotlin.run { conversationMessage.created?.formatTimeOnly(context) }
                }
            }
        }

        // Performs a long click when a touch keeps moving past the long-press timeout.
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.action) {
                // Each press restarts the timer. A row that is already selected takes the whole
                // gesture, so its children do not get the touches and the row's own click handling
                // runs.
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    if (isSelected) {
                        return true
                    }
                }
                // On a move after the long-press timeout, for example a finger held and dragged
                // past that many milliseconds, the row fires its long click and intercepts the
                // rest of the gesture. Moves before the timeout pass on to the children.
                MotionEvent.ACTION_MOVE ->
                    if (System.currentTimeMillis() - lastTouchTime > ViewConfiguration.getLongPressTimeout()) {
                        performLongClick()
                        return true
                    }
            }
            timber.log.Timber.d("onInterceptTouchEvent() called with: ${MotionEvent.actionToString(ev.action)}")
            return super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * The header layout has no fields to bind; its only role is to occupy the header position at
     * full width.
     */
    inner class ConversationHeaderView(
        context: Context
    ) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_conversation_detail_header, this, true)

            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * A nested class, not an inner one, because it needs nothing from the adapter; bindView finds
     * textViewDate in it.
     */
    class ConversationDateView(
        context: Context
    ) : RelativeLayout(context) {

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_conversation_detail_date, this, true)

            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Mirrors IncomingMessageView's touch handling but keeps a single layout. All text, selection
     * and attachment filling happens in the adapter's bindView and not in this class.
     */
    class OutgoingMessageView(
        context: Context
    ) : FrameLayout(context) {
        /**
         * Measured from the latest ACTION_DOWN in the same way as in IncomingMessageView.
         */
        private var lastTouchTime = System.currentTimeMillis()
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_conversation_detail_outgoing, this, true)
            setBackgroundResource(R.drawable.sel_background_conversation_message)
        }

        // Performs a long click when a touch keeps moving past the long-press timeout.
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    if (isSelected) {
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE ->
                    if (System.currentTimeMillis() - lastTouchTime > ViewConfiguration.getLongPressTimeout()) {
                        performLongClick()
                        return true
                    }
            }
            timber.log.Timber.d("onInterceptTouchEvent() called with: ${MotionEvent.actionToString(ev.action)}")
            return super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * Shows one audit event as a sentence and, for attendance updates only, a nested list of
     * absence request audits.
     */
    class AuditView(
        context: Context
    ) : RelativeLayout(context) {
        /**
         * Reading adapter in init forces the lazy at once, so each audit view creates its
         * AuditRequestAdapter and attaches it to the nested list when it is built.
         */
        private val adapterLazy = lazy { AuditRequestAdapter(context) }
        private val adapter by adapterLazy

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_conversation_detail_audit, this, true)

            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            findViewById<RecyclerView>(R.id.recyclerViewChildAudit).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = this@AuditView.adapter
            }
        }

        /**
         * Chooses a string resource by auditAction and fills it with the actor, the target and a
         * date. Every date argument goes through toSingaporeTime, then toSystemZone, then a
         * localized medium date format, so only the date is shown and no time.
         */
        fun bind(conversationModel: ConversationAuditModel) {
            findViewById<TextView>(R.id.textViewAudit).apply {
                // The argument order follows each resource: most take the username first.
                // Attendance updates take only the date, and the add, recipient and remove cases
                // also pass assigneeName and relationship. Actions not listed produce empty text.
                text = when (conversationModel.auditAction) {
                    ConversationAction.ASSIGNED -> {
                        context.getString(
                            R.string.audit_assigned,
                            conversationModel.username,
                            conversationModel.assigneeName,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            }
                        )
                    }

                    ConversationAction.OPEN -> {
                        context.getString(
                            R.string.audit_opened,
                            conversationModel.username,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            }
                        )
                    }

                    ConversationAction.CLOSED -> {
                        context.getString(
                            R.string.audit_closed,
                            conversationModel.username,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            }
                        )
                    }

                    ConversationAction.ADD -> {
                        context.getString(
                            R.string.audit_added,
                            conversationModel.username,
                            conversationModel.assigneeName,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            },
                            conversationModel.relationship)
                    }

                    ConversationAction.ATTENDANCE_UPDATE -> {
                        context.getString(
                            R.string.audit_attendance_update,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            })
                    }

                    ConversationAction.ABSENCE_APPROVE -> {
                        context.getString(
                            R.string.audit_approved,
                            conversationModel.username,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            })
                    }

                    ConversationAction.ABSENCE_REJECT -> {
                        context.getString(
                            R.string.audit_rejected,
                            conversationModel.username,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            }
                        )
                    }

                    // ADD_RECIPIENT reuses audit_added with the same arguments as ADD, so the two
                    // actions read the same.
                    ConversationAction.ADD_RECIPIENT -> {
                        context.getString(
                            R.string.audit_added,
                            conversationModel.username,
                            conversationModel.assigneeName,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            },
                            conversationModel.relationship
                        )
                    }

                    ConversationAction.REMOVE_RECIPIENT -> {
                        context.getString(
                            R.string.audit_removed,
                            conversationModel.username,
                            conversationModel.assigneeName,
                            conversationModel.localDateTime?.let {
                                toSingaporeTime(it)
                                .toSystemZone()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                            },
                            conversationModel.relationship
                        )
                    }

                    else -> {
                        ""
                    }
                }
            }

            // Only attendance updates show the nested list. It is filled with a copy of
            // absenceRequestAudits, or with an empty list when that is null, which clears rows
            // left by an earlier bind.
            val isAttendanceAuditAction = conversationModel.auditAction == ConversationAction.ATTENDANCE_UPDATE

            findViewById<RecyclerView>(R.id.recyclerViewChildAudit).apply {
                visibility = if (isAttendanceAuditAction) View.VISIBLE else View.GONE
            }
            if (isAttendanceAuditAction) {
                adapter.updateItems(conversationModel.absenceRequestAudits?.toMutableList() ?: mutableListOf())
            } else {
                findViewById<RecyclerView>(R.id.recyclerViewChildAudit).apply { visibility = View.GONE }
            }
        }
    }

    /**
     * The contract held in the adapter's callbacks property: one method reports whether items are
     * selected and whether any attachment is among them, and the other reports when selection mode
     * turns on or off.
     */
    interface ConversationCallbacks {
        fun onItemsSelected(itemSelected: Boolean, hasAttachment: Boolean)
        fun onSelectionModeChanged(selectionMode: Boolean)
    }

}
