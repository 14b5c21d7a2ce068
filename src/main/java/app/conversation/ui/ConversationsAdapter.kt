/*
 * Binds a RecyclerView list of conversation entries: status header rows, conversation rows,
 * search-hit rows and two kinds of divider, each drawn by its own FrameLayout subclass.
 * getItemViewType maps the object at a position to a view type, H builds the matching empty view,
 * and F fills it, handing ConversationItem rows to ConversationView.bind. Rows for absence,
 * medical and medical-cancel requests parse JSON metadata with Gson to show the children involved,
 * a date or date range, and a colored status badge. Conversation rows sit in a SwipeLayout whose
 * swipe is allowed only for opened conversations that are not pending requests. updateStatusAt
 * rewrites a row as closed and rebinds it.
 */
package app.conversation.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatting
import app.common.AppFormatter
import app.common.DateTimeConverters
import app.common.util.setTextOrGone
import app.common.util.setVisibleIfNotBlank
import app.common.util.setMarkdownText
import app.common.util.setStartDrawable
import app.common.util.isAbsenceRequest
import app.common.util.isMedicalCancel
import app.common.util.isMedicalCancelRequestKey
import app.common.util.isMedicalRequest
import app.common.util.isMessageType
import app.model.RequestStatus
import app.timeline.toApprovalStatus
import app.ui.extensions.loadImage
import com.daimajia.swipe.SwipeLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.R
import com.privivio.privivio.data.conversations.ChildIDs
import com.privivio.privivio.data.conversations.ConversationMetadata
import com.privivio.privivio.data.searchconvertions.Hit
import com.privivio.privivio.data.userinfo.ROLE
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import timber.log.Timber

/**
 * Inner views and click listeners reach the shared context, listener and viewBinderHelper through
 * this instance, and viewBinderHelper is built with this adapter as its argument.
 */
internal class ConversationsAdapter(val context: Context, @JvmField val listener: Listener) : b.u.f.a.b.a.a<ConversationItemMarker>(), b.q.a.d.b_2, b.q.a.d.a {
    /**
     * Set by onAttachedToRecyclerView and null until the adapter is attached.
     */
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField val viewBinderHelper = b.q.a.c.b_2(this)
    /**
     * Creates a bare view for each view type and binds no data here. An unknown type falls back to
     * a ConversationView, so F still finds a known class to dispatch on.
     */
    override fun H(parent: ViewGroup, viewType: Int): View = when (viewType) {
        ConversationViewType.STATUS_AND_COUNT.viewType -> StatusAndCountView(context)
        ConversationViewType.CONVERSATION.viewType -> ConversationView(context)
        ConversationViewType.IN_BETWEEN_DIVIDER.viewType -> InBetweenDividerView()
        ConversationViewType.FULL_DIVIDER.viewType -> FullDividerView()
        ConversationViewType.SEARCH_CONVERSATIONS.viewType -> SearchConversationView(context)
        else -> ConversationView(context)
    }
    /**
     * Fills an already created view with the object at position. It dispatches on the view's
     * class, not the view type, so the view class and the object class at one position must agree:
     * a StatusAndCountView expects a StatusAndCount, a ConversationView a ConversationItem, and a
     * SearchConversationView a Hit.
     */
    override fun F(view: View, position: Int) {
        // Positions at or past e_3.size are left as created instead of indexing out of range.
        if (position >= e_3.size) {
            return
        }
        when (view) {
            is StatusAndCountView -> {
                val item = e_3[position] as StatusAndCount
                // Status is compared with OPENED only, so any other status, including null, takes
                // the closed label and the blue background.
                val isOpened = ConversationStatus.OPENED == item.status
                view.findViewById<TextView>(R.id.textViewCount).text = view.context.getString(R.string.show_all_count, 0)
                if (isOpened) {
                    view.findViewById<TextView>(R.id.textViewStatus).text = view.context.getString(R.string.opened)
                    view.findViewById<LinearLayout>(R.id.linearLayout).setBackgroundColor(ContextCompat.getColor(view.context, R.color.material_color_yellow_100))
                } else {
                    view.findViewById<TextView>(R.id.textViewStatus).text = view.context.getString(R.string.closed)
                    view.findViewById<LinearLayout>(R.id.linearLayout).setBackgroundColor(ContextCompat.getColor(view.context, R.color.material_color_blue_100))
                }
                // Each bind attaches a fresh ItemClickListener holding this adapter and the
                // current item. It replaces the listener left by an earlier bind of a recycled
                // view.
                view.setOnClickListener(ItemClickListener(this, item))
            }
            is ConversationView -> view.bind(e_3[position] as ConversationItem, position)
            is InBetweenDividerView -> {
                //nth to do
            }
            is FullDividerView -> {
                //nth to do
            }
            is SearchConversationView -> {
                val item = e_3[position] as Hit
                val source = item.source
                // The first entry of messages is the one shown. An empty list gives null, so no
                // date is formatted and the image check below is false.
                val latestMessage = source.messages.firstOrNull()
                val user = item.userInfo
                view.findViewById<CircleImageView>(R.id.circleImageViewProfile).loadImage(user?.photo)
                view.findViewById<TextView>(R.id.textViewProfileName).text = user?.name
                // The created string must match the pattern with milliseconds and a zone offset
                // such as +08:00. LocalDateTime keeps the wall-clock fields and drops the offset,
                // and a string that does not match throws DateTimeParseException out of F.
                view.findViewById<TextView>(R.id.textViewDate).setTextOrGone(
                    latestMessage?.created?.let { created -> DateFormatting.formatRelativeDate(
                        DateTimeConverters.toLegacyDate(org.threeten.bp.LocalDateTime.parse(created, org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US))),
                        view.context,
                    ) },
                )
                // Parents get their relationship label in the light color. Anyone else gets a list
                // of the conversation's parents in the dark color.
                if (user?.role == ROLE.PARENT.value) {
                    view.findViewById<TextView>(R.id.textViewRelationship).text = user.getRelationshipLabel(view.context)
                    view.findViewById<TextView>(R.id.textViewRelationship).setTextColor(ContextCompat.getColor(view.context, R.color.textColorLight))
                } else {
                    // Built as the to_ string followed by participant names joined with ", ", so
                    // parents named X and Y give the to_ string then "X, Y". Parents without
                    // userInfo are dropped before joining, and with none left the label is empty.
                    view.findViewById<TextView>(R.id.textViewRelationship).text = run {
                        Timber.d("conversationParents = ${item.source.conversationParents}")
                        val participants = item.source.conversationParents.mapNotNull { it.userInfo }
                        if (participants.isEmpty()) {
                            ""
                        } else {
                            var names = view.context.getString(R.string.to_)
                            participants.forEachIndexed { index, participant ->
                                if (participant.name != null) {
                                    names += participant.name
                                }
                                if (index != participants.size - 1) {
                                    names += ", "
                                }
                            }
                            names
                        }
                    }
                    view.findViewById<TextView>(R.id.textViewRelationship).setTextColor(ContextCompat.getColor(view.context, R.color.textColorDark))
                }
                view.findViewById<TextView>(R.id.textViewRelationship).setVisibleIfNotBlank()
                // subjectTypes, subjectCategories and moods are display strings in the same order
                // as the enum lists that follow them. Each index found by indexOfFirst selects the
                // string in the same slot, and -1 means no match, including when the hit's field
                // is null.
                val subjectTypes = listOf(
                    view.context.getString(R.string.question),
                    view.context.getString(R.string.concern),
                    view.context.getString(R.string.compliment),
                )
                // Both rawValue and the hit's subjectType are lowercased with the default locale,
                // so a subjectType that differs from a rawValue only in case still matches.
                val subjectTypeIndex = listOf(
                    ConversationCategory.QUESTION,
                    ConversationCategory.CONCERN,
                    ConversationCategory.COMPLIMENT,
                ).indexOfFirst { type -> type.rawValue.lowercase(Locale.getDefault()) == source.subjectType?.lowercase(Locale.getDefault()) }
                val subjectCategories = listOf(
                    view.context.getString(R.string.admin),
                    view.context.getString(R.string.attendance),
                    view.context.getString(R.string.fee),
                    view.context.getString(R.string.health_and_care),
                    view.context.getString(R.string.safety_and_security),
                    view.context.getString(R.string.learning),
                    view.context.getString(R.string.others),
                )
                // Order must stay aligned with subjectCategories: ADMIN maps to admin, FEES to
                // fee, HEALTH to health_and_care and SAFETY to safety_and_security. Reordering one
                // list without the other shows the wrong label.
                val subjectCategoryIndex = listOf(
                    ConversationCategory2.ADMIN,
                    ConversationCategory2.ATTENDANCE,
                    ConversationCategory2.FEES,
                    ConversationCategory2.HEALTH,
                    ConversationCategory2.SAFETY,
                    ConversationCategory2.LEARNING,
                    ConversationCategory2.OTHERS,
                ).indexOfFirst { category -> category.rawValue.lowercase(Locale.getDefault()) == source.subjectCategory?.lowercase(Locale.getDefault()) }
                val moods = listOf(
                    view.context.getString(R.string.happy),
                    view.context.getString(R.string.thankful),
                    view.context.getString(R.string.awesome),
                    view.context.getString(R.string.relaxed),
                    view.context.getString(R.string.worried),
                    view.context.getString(R.string.disappointed),
                    view.context.getString(R.string.sad),
                    view.context.getString(R.string.angry),
                )
                // This index is parallel to moods. Both sides are lowercased, so a sentiment stored
                // with capitals matches too.
                val moodIndex = listOf(
                    ConversationMood.HAPPY,
                    ConversationMood.THANKFUL,
                    ConversationMood.AWESOME,
                    ConversationMood.RELAXED,
                    ConversationMood.WORRIED,
                    ConversationMood.DISAPPOINTED,
                    ConversationMood.SAD,
                    ConversationMood.ANGRY,
                ).indexOfFirst { mood -> mood.rawValue.lowercase(Locale.getDefault()) == source.sentiment?.lowercase(Locale.getDefault()) }
                // Builds the sentence from the parts that matched: the subject type, then " on"
                // plus the category, then " feeling" plus the mood, with only the picked words
                // tinted colorPrimary. If all three match, the text reads type, on, category,
                // feeling, mood. If only the mood matches, the text starts with a space and the
                // feeling word.
                SpannableStringBuilder().apply {
                    if (subjectTypeIndex != -1) {
                        val color = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        // cursor records where the appended word starts, so the span runs from
                        // cursor to the new length and covers only that word.
                        val cursor = length
                        append(subjectTypes[subjectTypeIndex])
                        setSpan(color, cursor, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    if (subjectCategoryIndex != -1) {
                        // " on" is appended before the cursor is taken, so it stays outside the
                        // span and keeps the default text color.
                        append(" ${view.context.getString(R.string.on)}")
                        val color = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        val cursor = length
                        append(" ${subjectCategories[subjectCategoryIndex]}")
                        setSpan(color, cursor, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // Two subjectTopic values add a colon and a request label after the
                        // category, and any other topic adds nothing. The suffix can appear only
                        // when a category matched.
                        if(source.subjectTopic == "request_for_absence"){
                            append(": ${view.context.getString(R.string.request_absence)}")
                        }else if(source.subjectTopic == "request_for_medical_instruction"){
                            append(": ${view.context.getString(R.string.request_to_administer_medicine)}")
                        }

                    }
                    if (moodIndex != -1) {
                        append(" ${view.context.getString(R.string.feeling)}")
                        val color = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        val cursor = length
                        append(" ${moods[moodIndex]}")
                        setSpan(color, cursor, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let {
                    // The builder is frozen into a SpannedString. If it is blank because nothing
                    // matched, the hit's plain subject is shown instead.
                    SpannedString(it).apply {
                        if (isBlank()) {
                            view.findViewById<TextView>(R.id.textViewSentiment).text = source.subject
                        } else {
                            view.findViewById<TextView>(R.id.textViewSentiment).text = this
                        }
                    }
                }
                view.findViewById<TextView>(R.id.textViewSentiment).setVisibleIfNotBlank()

                // When AppFormatter.hasMarkdownImage finds an image in the latest body, the row
                // shows the photo icon and the photo string in place of the body. A null body
                // counts as no image.
                val messageHasImage = latestMessage?.body?.let { AppFormatter.hasMarkdownImage(it) } ?: false
                view.findViewById<ImageView>(R.id.imageViewLastMessage).isVisible = messageHasImage
                view.findViewById<TextView>(R.id.textViewLastMessage).setMarkdownText(view.context,
                        if (messageHasImage)
                            view.context.getString(R.string.photo)
                        else
                            latestMessage?.body
                )
                view.findViewById<TextView>(R.id.textViewDate).setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                // A new HitClickListener holding this view and the hit replaces any earlier click
                // listener on the recycled view.
                view.setOnClickListener(
                    HitClickListener(
                        view,
                        item,
                    )
                )
                // Any non-blank metadata string is treated as a request: the badge shows and the
                // metadata is parsed as ConversationMetadata JSON. Null or blank metadata hides
                // the badge, and malformed JSON makes Gson throw out of F.
                val isRequestAbsence = source.metadata?.isNotBlank() ?: false
                view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).isVisible = isRequestAbsence
                if (isRequestAbsence) {
                    // A new Gson with serializeNulls is built on every bind, and the anonymous
                    // TypeToken supplies the target type.
                    val conversationMetadata: ConversationMetadata = GsonInstrumentation.fromJson(run { GsonBuilder().serializeNulls().create() }, source.metadata, object : TypeToken<ConversationMetadata>() {}.type)
                    val status = conversationMetadata.requestStatus
                            ?.toApprovalStatus()
                    // The enum name is written first and then replaced by a localized label for
                    // every listed status. The else branch hides the badge, which covers a null
                    // status and any RequestStatus value not listed.
                    view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = status?.name
                    when (status) {
                        RequestStatus.APPROVED -> {
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = view.context.getString(R.string.approved)
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_approved_text))
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_approved))
                        }
                        RequestStatus.REJECTED -> {
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = view.context.getString(R.string.rejected)
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_rejected_text))
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_rejected))
                        }
                        // PENDING and CANCEL_PENDING share one label and the pending colors.
                        RequestStatus.PENDING, RequestStatus.CANCEL_PENDING -> {
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = view.context.getString(R.string.pending)
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_pending_text))
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_pending))
                        }
                        // Expired requests reuse the pending colors with their own label, and
                        // CANCELED below reuses the rejected colors.
                        RequestStatus.REQUEST_EXPIRED -> {
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = view.context.getString(R.string.request_expired)
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_pending_text))
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_pending))
                        }
                        RequestStatus.CANCELED -> {
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = view.context.getString(R.string.cancelled)
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_rejected_text))
                            view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(view.context, com.privivio.privivio.R.color.request_absence_rejected))
                        }
                        else -> view.findViewById<TextView>(R.id.textViewRequestAbsenceStatus).isVisible = false
                    }
                }
            }
        }
    }
    /**
     * Decides the view type from the class of the object at position. StatusAndCount,
     * ConversationItem and Hit map to their own types, and any other object maps to
     * STATUS_AND_COUNT. Positions past e_3.size defer to the superclass.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= e_3.size) {
            return super.getItemViewType(position)
        }
        val obj = e_3[position]
        return when (obj) {
            is StatusAndCount -> ConversationViewType.STATUS_AND_COUNT.viewType
            is ConversationItem -> ConversationViewType.CONVERSATION.viewType
            is Hit -> ConversationViewType.SEARCH_CONVERSATIONS.viewType
            else -> ConversationViewType.STATUS_AND_COUNT.viewType
        }
    }
    /**
     * Inflates view_progress with attachToRoot false, so the parent is used only for layout
     * parameters and is not attached to.
     */
    override fun M(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)

    /** Marks the conversation row at [position] closed after the server closed it. */
    fun updateStatusAt(position: Int) {
        // Returns with no change when position is out of range, the row is not a ConversationItem,
        // or the row has no conversation.
        val item = e_3.getOrNull(position) as? ConversationItem ?: return
        val conversation = item.conversationDatum.conversation ?: return
        // The row is replaced by a copy instead of being changed in place. The datum and
        // conversation are copied with status set to CLOSED's query string value, and children are
        // carried over unchanged.
        e_3[position] = ConversationItem(
            item.conversationDatum.copy(conversation = conversation.copy(status = ConversationStatus.CLOSED.queryStringValue)),
            item.children,
        )
        // Rebinding runs ConversationView.bind again. Bind now sees a status other than OPENED and
        // turns swiping off for this row.
        notifyItemChanged(position)
    }

    interface Listener {
        fun onStatusClick(item: StatusAndCount)
        fun onItemAction(action: String, position: Int)
    }
    /**
     * Header row that F fills with the opened or closed label, a background color and a click
     * listener. It matches the parent's width and wraps its content height.
     */
    inner class StatusAndCountView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_conversations_status_and_count, this, true)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Conversation row inflated from item_conversations_conversation, with a SwipeLayout and a
     * nested vertical RecyclerView for the children named by a request.
     */
    inner class ConversationView(context: Context) : FrameLayout(context) {
        /**
         * Created on first access, which happens in init, so each ConversationView owns its own
         * ChildAdapter for its nested list.
         */
        private val adapter by lazy { ChildAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_conversations_conversation, this, true)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@ConversationView.adapter
            }
        }

        /**
         * Sets every part of the row from item on each call, because a recycled view keeps
         * whatever an earlier item set. position is passed on to viewBinderHelper.c.
         */
        fun bind(item: ConversationItem, position: Int) {
            val user = item.conversationDatum.userInfo
            findViewById<CircleImageView>(R.id.circleImageViewProfile).loadImage(user?.photo)
            findViewById<TextView>(R.id.textViewProfileName).text = user?.name
            // The last message's created string goes through parseZonedDateTime and toLegacyDate
            // before formatRelativeDate. A null at any step leaves the date text null.
            findViewById<TextView>(R.id.textViewDate).setTextOrGone(
                item.conversationDatum.lastMessage?.created
                    ?.let { DateTimeConverters.parseZonedDateTime(it) }
                    ?.let { DateTimeConverters.toLegacyDate(it) }
                    ?.let { DateFormatting.formatRelativeDate(it, context) }
            )
            // Same rule as search rows: a parent gets the relationship label in the light color,
            // and anyone else gets the datum's participant names in the dark color.
            if (user?.role == ROLE.PARENT.value) {
                findViewById<TextView>(R.id.textViewRelationship).text = user.getRelationshipLabel(context)
                findViewById<TextView>(R.id.textViewRelationship).setTextColor(ContextCompat.getColor(context, R.color.textColorLight))
            } else {
                findViewById<TextView>(R.id.textViewRelationship).text = item.conversationDatum.getParticipantNames(context)
                findViewById<TextView>(R.id.textViewRelationship).setTextColor(ContextCompat.getColor(context, R.color.textColorDark))
            }
            findViewById<TextView>(R.id.textViewRelationship).setVisibleIfNotBlank()
            // The conversation's text from get(context) is used when it is not blank, and the
            // subject is used otherwise. The elvis run fires only when the chain is null, because
            // the let that assigns the text returns Unit, not null.
            item.conversationDatum.conversation
                ?.let { it.get(context) }
                ?.takeUnless { it.isBlank() }
                ?.let { findViewById<TextView>(R.id.textViewSentiment).text = it }
                ?: run {
                    findViewById<TextView>(R.id.textViewSentiment).text = item.conversationDatum.conversation?.subject
                }
            findViewById<TextView>(R.id.textViewSentiment).setVisibleIfNotBlank()
            // The == true comparison turns a null body or a missing last message into false.
            val messageHasImage = item.conversationDatum.lastMessage?.body
                ?.let { AppFormatter.hasMarkdownImage(it) } == true
            findViewById<ImageView>(R.id.imageViewLastMessage).isVisible = messageHasImage
            // A deleted last message takes precedence over an image: a message with deletedAt set
            // shows message_deleted even if its body holds an image.
            findViewById<TextView>(R.id.textViewLastMessage).setMarkdownText(
                context,
                when {
                    item.conversationDatum.lastMessage?.deletedAt != null -> context.getString(R.string.message_deleted)
                    messageHasImage -> context.getString(R.string.photo)
                    else -> item.conversationDatum.lastMessage?.body
                }
            )
            // The count text uses the raw value, and the next line hides the badge whenever the
            // count is null or zero. A count of 3 shows "3", and a count of 0 hides the badge.
            findViewById<TextView>(R.id.textViewConversationsUnreadCount).text = "${item.conversationDatum.conversation?.unreadCount}"
            findViewById<TextView>(R.id.textViewConversationsUnreadCount).isVisible = (item.conversationDatum.conversation?.unreadCount ?: 0) > 0
            findViewById<TextView>(R.id.textViewDate).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            findViewById<ConstraintLayout>(R.id.root).setOnClickListener(ConversationClickListener(item, this))
            // The request kind comes from the first message's messageType through the shared
            // helpers. All five flags are recomputed on every bind, so a recycled row never keeps
            // an earlier item's layout.
            val isRequestAbsence = isAbsenceRequest(item.conversationDatum.firstMessage?.messageType)
            val isMedicalRequest = isMedicalRequest(item.conversationDatum.firstMessage?.messageType)
            val isMedicalCancel = isMedicalCancel(item.conversationDatum.firstMessage?.messageType)
            val isMedicalCancelRequestKey = isMedicalCancelRequestKey(item.conversationDatum.firstMessage?.messageType)
            val isMessageType = isMessageType(item.conversationDatum.firstMessage?.messageType)

            // Absence and medical requests show the children and date block, and both cancel kinds
            // show the medical cancel block. All four kinds show the status badge.
            findViewById<View>(R.id.frameLayoutRequestAbsence).isVisible = isRequestAbsence || isMedicalRequest
            findViewById<LinearLayout>(R.id.linearLayoutMedicalCancel).isVisible = isMedicalCancel || isMedicalCancelRequestKey
            findViewById<TextView>(R.id.textViewRequestAbsenceStatus).isVisible = isRequestAbsence || isMedicalRequest || isMedicalCancel || isMedicalCancelRequestKey
            // The last message line shows only when the first message's type passes isMessageType.
            if(isMessageType){
                findViewById<TextView>(R.id.textViewLastMessage).isVisible = true
            }else{
                findViewById<TextView>(R.id.textViewLastMessage).isVisible = false
            }

            // isPending starts false, and only absence and medical requests can set it. The swipe
            // line after the cancel check enables swiping only for an OPENED conversation that is
            // not a pending absence or medical request. So an opened pending request is locked, an
            // opened plain conversation slides, and a closed one never does.
            var isPending = false
            if (isRequestAbsence || isMedicalRequest) {
                // The conversation's metadata holds the request status, and PENDING or
                // CANCEL_PENDING marks the row pending.
                val conversationMetadata: ConversationMetadata = GsonInstrumentation.fromJson(run { GsonBuilder().serializeNulls().create() }, item.conversationDatum.conversation?.metadata ?: "", object : TypeToken<ConversationMetadata>() {}.type)
                val status = conversationMetadata.requestStatus
                        ?.toApprovalStatus()
                isPending = status == RequestStatus.PENDING || status == RequestStatus.CANCEL_PENDING

                // The first message's metadata is parsed as ChildIDs, which carries the child ids
                // and the start and end dates used below.
                val childIDs: ChildIDs = GsonInstrumentation.fromJson(run { GsonBuilder().serializeNulls().create() }, item.conversationDatum.firstMessage?.metadata ?: "", object : TypeToken<ChildIDs>() {}.type)
                Timber.d("item.children = ${item.children}")
                Timber.d("item.children = ${item.conversationDatum.firstMessage?.messageType}")

                // Only children named by the request are kept. An absence request matches ids in
                // the childIds list, with a null list matching none, and a medical request matches
                // the single childId.
                adapter.f(
                    item.children
                            .filter {
                                when {
                                    isRequestAbsence -> childIDs.childIds?.contains(it.id) ?: false
                                    isMedicalRequest -> childIDs.childId == it.id
                                    else -> false
                                }
                            }
                            .toList()
                )
                // Both dates must be non-blank to show a range. With a start and an end, the
                // header is start_end_date and the text is "start - end", each part formatted by
                // formatDateAndYear. A missing end falls back to the single date header with only
                // the start date.
                val isStartDateToEndDate = !childIDs.startDate.isNullOrBlank() && !childIDs.endDate.isNullOrBlank()
                if (isStartDateToEndDate) {
                    findViewById<TextView>(R.id.textViewDateHeader)
                            .text = context.getString(R.string.start_end_date)
                    findViewById<TextView>(R.id.textViewStartEndDate)
                            .text =

                            "${
                                childIDs.startDate
                                        ?.let { DateFormatting.parseDate(it) }
                                        ?.let { DateFormatting.formatDateAndYear(it, context) }
                            } - ${
                                childIDs.endDate
                                        ?.let { DateFormatting.parseDate(it) }
                                        ?.let { DateFormatting.formatDateAndYear(it, context) }
                            }"
                } else {
                    findViewById<TextView>(R.id.textViewDateHeader)
                            .text = context.getString(R.string.date)
                    findViewById<TextView>(R.id.textViewStartEndDate)
                            .text = childIDs.startDate
                            ?.let { DateFormatting.parseDate(it) }
                            ?.let { DateFormatting.formatDateAndYear(it, context) }
                }
                // Absence and medical requests color the badge here, and the two cancel kinds
                // reach bindRequestStatus through the next check.
                bindRequestStatus(item = item)
            }
            // Cancel kinds skip the children and date block and only get the badge, so isPending
            // stays false for them.
            if (isMedicalCancel || isMedicalCancelRequestKey) {
                bindRequestStatus(item = item)
            }
            //disable swipe when its pending
            findViewById<SwipeLayout>(R.id.swipeLayout).setSwipeEnabled(item.conversationDatum.conversation?.status == ConversationStatus.OPENED.queryStringValue && (if (isRequestAbsence || isMedicalRequest) !isPending else true))
            viewBinderHelper.c(this, position)
            // A listener is added on each bind. Only its a callback does work, passing the layout
            // to viewBinderHelper.a, and the other callbacks are empty.
            findViewById<SwipeLayout>(R.id.swipeLayout).addSwipeListener(object : SwipeLayout.l_2 {
                override fun a(layout: SwipeLayout) {
                    viewBinderHelper.a(layout)
                }

                override fun b(layout: SwipeLayout?) {
                }
                override fun c(layout: SwipeLayout?, topOffset: Int, bottomOffset: Int) {
                }
                override fun d(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                }
                override fun e(layout: SwipeLayout?) {
                }
                override fun f(layout: SwipeLayout?) {
                }
            })
            // The action area gets its background color and a SearchFilterClickListener built with
            // this adapter and this row view.
            findViewById<FrameLayout>(R.id.frameLayoutDelete).apply {
                setBackgroundResource(R.color.broadcast_extend_text_less_seventy)
                setOnClickListener(
                    SearchFilterClickListener(
                        this@ConversationsAdapter,
                        this@ConversationView
                    )
                )
            }
            // On every bind, the menu label is set to close, with the close-conversation icon as
            // its start drawable.
            findViewById<TextView>(R.id.textViewMenu).apply {
                setText(R.string.close)
                setStartDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_conversation))
            }
        }

        /**
         * Parses the conversation metadata again and sets the badge text and colors from its
         * request status, using the same mapping as search rows in F. A status outside the listed
         * cases hides the badge. Called from bind for absence, medical and both cancel kinds.
         */
        fun bindRequestStatus(item: ConversationItem) {
            val conversationMetadata: ConversationMetadata = GsonInstrumentation.fromJson(run { GsonBuilder().serializeNulls().create() }, item.conversationDatum.conversation?.metadata ?: "", object : TypeToken<ConversationMetadata>() {}.type)
            val status = conversationMetadata.requestStatus
                    ?.toApprovalStatus()
            findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = status?.name
            when (status) {
                RequestStatus.APPROVED -> {
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = context.getString(R.string.approved)
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_approved_text))
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_approved))
                }
                RequestStatus.REJECTED -> {
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = context.getString(R.string.rejected)
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_rejected_text))
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_rejected))
                }
                RequestStatus.PENDING, RequestStatus.CANCEL_PENDING -> {
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = context.getString(R.string.pending)
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_pending_text))
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_pending))
                }
                RequestStatus.REQUEST_EXPIRED -> {
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = context.getString(R.string.request_expired)
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_pending_text))
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_pending))
                }
                RequestStatus.CANCELED -> {
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).text = context.getString(R.string.cancelled)
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).setTextColor(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_rejected_text))
                    findViewById<TextView>(R.id.textViewRequestAbsenceStatus).background.setTint(ContextCompat.getColor(context, com.privivio.privivio.R.color.request_absence_rejected))
                }
                else -> findViewById<TextView>(R.id.textViewRequestAbsenceStatus).isVisible = false
            }
        }
    }
    /**
     * Empty container for search hits. F fills it directly through findViewById because it has no
     * bind method.
     */
    inner class SearchConversationView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_conversations_search, this, true)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Has no context parameter, so FrameLayout(context) here uses the adapter's context property.
     * F binds nothing into it.
     */
    inner class InBetweenDividerView : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_in_between_divider, this, true)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Built the same way as InBetweenDividerView, but inflates item_full_divider.
     */
    inner class FullDividerView : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_full_divider, this, true)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Returns R.id.swipeLayout for every position, whatever the item type.
     */
    override fun c(position: Int) = R.id.swipeLayout
    /**
     * Keeps the attached RecyclerView in the public recyclerView field.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }
}
