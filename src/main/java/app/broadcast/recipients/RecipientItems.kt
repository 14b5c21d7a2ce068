/*
 * Each row type pairs one layout id with the plain TextHolder and fills its TextViews in bindView.
 * The views are looked up by id on every bind and not cached in the holder. Every TextView these
 * items bind is set on each bind, with a fixed fallback for null data, so a recycled view never
 * keeps the previous row's text.
 */
package app.broadcast.recipients

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppFormatter
import app.common.DateFormatting
import com.mikepenz.fastadapter.items.AbstractItem
import com.privivio.privivio.R
import java.util.Date

/**
 * Rows of the broadcast recipients tab, built by prepareRecipientsUiModels: a summary line, one
 * row per delivery status, and per child its name, each relative's header and the dates the
 * broadcast was sent, opened, clicked and answered.
 */
class TextHolder(view: View) : RecyclerView.ViewHolder(view)

class SummaryItem(val summary: String) : AbstractItem<TextHolder>() {
    /**
     * The layout id doubles as the view type, so FastAdapter reuses this row's views only for
     * other SummaryItems; every item class below follows the same pattern.
     */
    override val type: Int get() = R.layout.item_broadcast_recipient_summary
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_summary
    override fun getViewHolder(v: View) = TextHolder(v)
    override fun bindView(holder: TextHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.findViewById<TextView>(R.id.textViewSummary).text = summary
    }
}

class StatusItem(val index: Int, val label: String, val count: Int?, val percent: Double?) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_status
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_status
    override fun getViewHolder(v: View) = TextHolder(v)
    override fun bindView(holder: TextHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.findViewById<TextView>(R.id.textViewStatusLabel).text = label
        // A null count shows as 0 rather than an empty cell.
        holder.itemView.findViewById<TextView>(R.id.textViewStatusCount).text = (count ?: 0).toString()
        // toInt truncates, so a percent of 66.7 shows as 66% and 99.9 as 99%; a null percent shows
        // 0%.
        holder.itemView.findViewById<TextView>(R.id.textViewStatusPercent).text = "${(percent ?: 0.0).toInt()}%"
    }
}

class BlankSeparatorItem(val position: Int) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_blank_separator
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_blank_separator
    /**
     * There is no bindView override, so the row shows only what the layout itself holds;
     * SeparatorItem below works the same way.
     */
    override fun getViewHolder(v: View) = TextHolder(v)
}

class SeparatorItem(val position: Int) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_separator
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_separator
    override fun getViewHolder(v: View) = TextHolder(v)
}

class RecipientNameItem(val name: String?) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_name
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_name
    override fun getViewHolder(v: View) = TextHolder(v)
    override fun bindView(holder: TextHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.findViewById<TextView>(R.id.textViewName).text = name ?: "-"
    }
}

class RelativesHeaderItem(val name: String?, val relation: String?, val email: String?) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_relative_header
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_relative_header
    override fun getViewHolder(v: View) = TextHolder(v)
    override fun bindView(holder: TextHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.findViewById<TextView>(R.id.textViewName).text = name ?: "-"
        // AppFormatter turns the relation code into display text using the row's context. A null
        // relation or email leaves that cell empty, whereas a null name shows "-".
        holder.itemView.findViewById<TextView>(R.id.textViewRelation).text =
            relation?.let { AppFormatter.localizedRelationship(it, holder.itemView.context) } ?: ""
        holder.itemView.findViewById<TextView>(R.id.textViewEmail).text = email ?: ""
    }
}

class RelativesSentItem(
    val title: String,
    val appDate: Date?,
    val emailDate: Date?,
    val appSendStatus: String?,
    val emailSendStatus: String?
) : AbstractItem<TextHolder>() {
    override val type: Int get() = R.layout.item_broadcast_recipient_relative_sent
    override val layoutRes: Int get() = R.layout.item_broadcast_recipient_relative_sent
    override fun getViewHolder(v: View) = TextHolder(v)
    override fun bindView(holder: TextHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.findViewById<TextView>(R.id.textViewTitle).text = title
        // Each column falls back in turn: the formatted date if it is set, else the send status
        // text, else "-". For example, a null appDate with appSendStatus "failed" shows failed,
        // while a set emailDate shows its date even when emailSendStatus is also set.
        holder.itemView.findViewById<TextView>(R.id.textViewAppDate).text =
            appDate?.let { DateFormatting.formatDateYearAndTime(it, holder.itemView.context) } ?: appSendStatus ?: "-"
        holder.itemView.findViewById<TextView>(R.id.textViewEmailDate).text =
            emailDate?.let { DateFormatting.formatDateYearAndTime(it, holder.itemView.context) } ?: emailSendStatus ?: "-"
    }
}
