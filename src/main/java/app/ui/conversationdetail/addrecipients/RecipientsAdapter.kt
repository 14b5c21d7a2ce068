/*
 * Shows a three-level recipient tree in a BaseNodeAdapter: classrooms, the GroupUIModel entries
 * under them and StudentUIModel entries. getItemType picks one node provider per level. Group and
 * student rows highlight the first case-insensitive match of keyword in the node's code. keyword
 * is read at bind time, so a change shows only on rows bound afterwards. Row clicks go to
 * ItemSelectClickListener or ChildItemClickListener together with this adapter. The text views'
 * selected state follows each node's expanded or selected flag.
 */
package app.ui.conversationdetail.addrecipients

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.common.AppFormatter
import app.common.util.loadImage

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privivio.privivio.R

class RecipientsAdapter(
    var keyword: String,
    @JvmField val listener: RecipientListener
) : BaseNodeAdapter() {

    interface RecipientListener {
        fun onGroupClicked(node: GroupUIModel, checked: Boolean)
        fun onStudentClicked(node: StudentUIModel)
    }

    inner class ClassroomDelegate : BaseNodeProvider() {
        override val itemViewType = R.id.type_add_recipients_classroom
        override val layoutId = R.layout.item_add_recipients_classroom

        override fun convert(holder: BaseViewHolder, data: BaseNode) {
            // The cast holds because getItemType routes only ClassroomUIModel nodes to this view
            // type.
            val node = data as ClassroomUIModel

            holder.setText(R.id.textViewClassName, node.name)
        }
    }

    inner class ChildDelegate : BaseNodeProvider() {
        override val itemViewType = R.id.type_add_recipients_child
        override val layoutId = R.layout.item_add_recipients_child

        override fun convert(holder: BaseViewHolder, data: BaseNode) {
            val node = data as GroupUIModel
            // keyword is read once, so the whole bind uses the same value.
            val keyword = keyword
            val context = holder.itemView.context

            holder.getView<ImageView>(R.id.imageViewChild)
                .loadImage(node.title, R.drawable.default_image)

            SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The builder is still empty, so all three start offsets are 0. The size, colour
                // and bold spans therefore cover the code plus its newline: for code "Tom", that
                // is 0 to 4.
                val boldSpanLength = length

                val spanColor = ContextCompat.getColor(context, R.color.greyish_brown)
                val colorSpan = ForegroundColorSpan(spanColor)
                val colorSpanLength = length

                val sizeSpan = RelativeSizeSpan(1.14f)
                val sizeSpanLength = length

                append(node.code).append('\n')

                setSpan(
                    sizeSpan,
                    sizeSpanLength,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    colorSpan,
                    colorSpanLength,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    boldSpan,
                    boldSpanLength,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // Name of the classroom node this child belongs to
                val className = getAdapter()?.let { adapter ->
                    val parentPosition = adapter.findParentNode(data)
                    (getAdapter()?.getItem(parentPosition) as ClassroomUIModel).name ?: ""
                } ?: ""

                // The class name span starts right after the newline, for example at 4 for "Tom",
                // so it is styled apart from the code.
                val classNameColor = ContextCompat.getColor(context, R.color.brown_grey)
                val classNameSpan = ForegroundColorSpan(classNameColor)
                val classNameSpanLength = length

                append(className)

                setSpan(
                    classNameSpan,
                    classNameSpanLength,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.run { SpannedString(this) }
                .run { SpannableString.valueOf(this) }
                .apply {
                    // The styled text was copied into a SpannableString, so the highlight span can
                    // be laid over the existing styling.
                    if (keyword.isBlank()) {
                        holder.setText(R.id.textViewChild, this)
                    } else {
                        // Matching runs on the code only. The code starts the text, so its offsets
                        // are valid in the full string. Code "Anna Lee" with keyword "lee" colours
                        // 5 to 8, while no match gives -1 and no highlight.
                        val indexOfKeyword = node.code.orEmpty().indexOf(keyword, ignoreCase = true)
                        val endOfKeyword = indexOfKeyword + keyword.length

                        if (indexOfKeyword >= 0) {
                            val backgroundSpan1 =
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
                            setSpan(
                                backgroundSpan1,
                                indexOfKeyword,
                                endOfKeyword,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }

                        holder.setText(R.id.textViewChild, this)
                    }
                }

            val childTextView = holder.getView<TextView>(R.id.textViewChild)
            val childLayout = holder.getView<ConstraintLayout>(R.id.childLayout)

            // A new listener is attached on each bind, tied to this row's node and text view.
            childLayout.setOnClickListener(ItemSelectClickListener(data, childTextView, this@RecipientsAdapter))
            // The row shows as selected while its node is expanded.
            childTextView.isSelected = node.expanded
        }
    }

    inner class ParentDelegate : BaseNodeProvider() {
        override val itemViewType = R.id.type_add_recipients_parent
        override val layoutId = R.layout.item_add_recipients_parent

        override fun convert(holder: BaseViewHolder, data: BaseNode) {
            val node = data as StudentUIModel
            val context = holder.itemView.context
            val keyword = keyword

            if (keyword.isBlank()) {
                holder.setText(
                    R.id.textViewParentName,
                    "${node.code}, ${node.value?.let { AppFormatter.localizedRelationship(it, context) }}"
                )
            } else {
                // The offsets follow the same rule as the group rows. The code opens the "code,
                // relationship" text, so a match at index i in the code is coloured from i to i
                // plus the keyword length.
                val indexOfKeyword = node.code.orEmpty().indexOf(keyword, ignoreCase = true)
                val endOfKeyword = indexOfKeyword + keyword.length

                SpannableString("${node.code}, ${node.value?.let { AppFormatter.localizedRelationship(it, context) }}")
                    .apply {
                        if (indexOfKeyword >= 0) {
                            val backgroundSpan1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
                            setSpan(backgroundSpan1, indexOfKeyword, endOfKeyword, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }

                        holder.setText(R.id.textViewParentName, this)
                    }
            }

            holder.getView<TextView>(R.id.textViewParentName)
                .apply {
                    // Selection is set again on every bind, because recycled views keep their
                    // previous state.
                    isSelected = node.selected

                    setOnClickListener(ChildItemClickListener(data, this@RecipientsAdapter))
                }
        }
    }

    init {
        // BaseNodeAdapter picks a provider by its itemViewType, so each provider's id has to equal
        // the value getItemType returns for its node class.
        addNodeProvider(ClassroomDelegate())
        addNodeProvider(ChildDelegate())
        addNodeProvider(ParentDelegate())
    }

    /**
     * Each node class maps to its provider's view type. Any other node falls back to
     * getDefItemViewType.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is ClassroomUIModel -> R.id.type_add_recipients_classroom
            is GroupUIModel -> R.id.type_add_recipients_child
            is StudentUIModel -> R.id.type_add_recipients_parent
            else -> getDefItemViewType(position)
        }
    }
}
