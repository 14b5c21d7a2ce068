/*
 * Renders a paged list of album media (photos, videos and notes) where each row is an
 * AlbumMediaItemView that bind fills from one Media. The LoadMoreAdapter base asks createView for
 * a row and bindView for its content, and createProgressView supplies the loading row. Each row
 * owns two nested vertical lists: learning areas, shown as plain strings, and tagged entries,
 * which start collapsed to four with a show more/less toggle. Taps are handed to listener objects
 * built from the row or outer adapter plus the media. readOnly and callback.canDelete() decide
 * which action controls appear, and richText picks how tag text is styled.
 */
package app.brirorel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatting
import app.debug.ui.EdgeSpacingDecoration
import app.common.util.dpToPixels
import app.ui.extensions.loadImageResized
import app.widget.recycler.adapter.loadmore.base.LoadMoreAdapter
import app.widget.recycler.adapter.simple.base.SimpleAdapter
import com.privivio.privivio.R
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.album.Tagged
import com.privivio.privivio.data.album.Type
import timber.log.Timber

/**
 * Row adapter for Media items, where readOnly hides the action area and richText switches tag text
 * between a multi-line styled layout and a single line.
 */
class AlbumMediaAdapter(
    val context: Context,
    val readOnly: Boolean,
    val callback: AlbumMediaCallback,
    val richText: Boolean
) :
    LoadMoreAdapter<Media>() {
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return AlbumMediaItemView(context)
    }

    /**
     * The safe cast leaves any view that is not an AlbumMediaItemView unbound, such as the
     * progress row.
     */
    override fun bindView(view: View, position: Int) {
        (view as? AlbumMediaItemView)?.bind(items[position])
    }

    /**
     * Inner class, so bind can read readOnly, richText and callback and pass the outer adapter to
     * click listeners.
     */
    inner class AlbumMediaItemView(context: Context) : RelativeLayout(context) {
        /**
         * Both nested adapters are lazy, but the init block below touches them, so they exist as
         * soon as the row is built.
         */
        private val taggedAdapter: TaggedAdapter by lazy { TaggedAdapter(context) }
        private val learningAreaAdapter: LearningAreaAdapter by lazy { LearningAreaAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_album_media, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            // Learning areas and tags each get their own vertical list with a 2 dp edge spacing
            // decoration, set once per row view rather than on every bind.
            findViewById<RecyclerView>(R.id.recyclerViewElnoLor).run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = learningAreaAdapter
                addItemDecoration(EdgeSpacingDecoration(2.dpToPixels(), false))
            }

            findViewById<RecyclerView>(R.id.recyclerViewTag).run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = taggedAdapter
                addItemDecoration(EdgeSpacingDecoration(2.dpToPixels(), false))
            }
        }

        // Switches the tag list between the first four tags and all tags
        private fun toggleTags(media: Media, v: View) {
            // Uses how many tags are shown now to tell the expanded state. For 6 tags the
            // collapsed list holds 4, and 4 > 4 is false, so it expands to all 6 and the label
            // becomes "show less". A later tap sees 6 > 4 and collapses back to the first 4.
            val isLongTags = taggedAdapter.items.size > 4
            val textViewShowMoreLess = findViewById<TextView>(R.id.textViewShowMoreLess)
            val textShowMoreLess = if (isLongTags) {
                taggedAdapter.updateItems(media.tags?.subList(0, 4)?.toList() ?: mutableListOf())
                context.getString(R.string.show_more)
            } else {
                taggedAdapter.updateItems(media.tags?.toList() ?: mutableListOf())
                context.getString(R.string.show_less)
            }
            textViewShowMoreLess.text = textShowMoreLess
        }

        /**
         * Fills every part of the row from one Media: media or note area by type, the two dates,
         * learning areas, tags, like count, favorite state and action buttons. Visibility is set
         * on both sides of each condition, so a row reused for another item shows nothing from the
         * earlier one.
         */
        fun bind(media: Media) {
            // Type is matched case-insensitively against the enum names, so "photo", "Photo" and
            // "PHOTO" all take this branch.
            if (media.type?.lowercase() == Type.PHOTO.name.lowercase()) {
                // Loads the thumbnail through loadImageResized with a size argument of 400.
                findViewById<ImageView>(R.id.imageViewMedia).loadImageResized(media.thumbnail, 400)
                findViewById<ImageView>(R.id.imageViewMedia).isVisible = true
                findViewById<ImageView>(R.id.imageViewMedia).setOnClickListener(
                    MediaFullscreenViewClickListener(
                        this, media
                    )
                )
                findViewById<ImageView>(R.id.imageViewVideoPlayIcon).isVisible = false
                findViewById<TextView>(R.id.textViewNote).isVisible = false

                // For photos the whole caption block is hidden when the caption is null or blank.
                var isCaptionNeedToShow = true
                if (!media.caption.isNullOrBlank()) {
                    findViewById<TextView>(R.id.textViewMediaCaption).text = media.caption
                } else {
                    isCaptionNeedToShow = false
                }

                findViewById<LinearLayout>(
                    R.id.linearLayoutCaption
                ).isVisible = isCaptionNeedToShow

            } else if (media.type?.lowercase() == Type.VIDEO.name.lowercase()) {
                // Logs the whole Media object at debug level through Timber.
                Timber.d("video = $media")
                findViewById<ImageView>(R.id.imageViewMedia).loadImageResized(media.thumbnail, 400)
                findViewById<ImageView>(R.id.imageViewMedia).isVisible = true
                findViewById<ImageView>(R.id.imageViewMedia).setOnClickListener(
                    MediaFullscreenClickListener(
                        this,
                        media
                    )
                )
                findViewById<ImageView>(R.id.imageViewVideoPlayIcon).isVisible = true
                findViewById<TextView>(R.id.textViewNote).isVisible = false

                val isCaptionNeedToShow: Boolean
                findViewById<TextView>(R.id.textViewMediaCaption).text = media.caption
                // The caption text view shows only for a caption that is not blank.
                findViewById<TextView>(R.id.textViewMediaCaption).isVisible =
                    !media.caption.isNullOrBlank()
                // The caption container's visibility comes from this check, which counts a null
                // caption as showable because of the ?: true fallback.
                if (media.caption?.isNotBlank() ?: true) {
                    findViewById<TextView>(R.id.textViewMediaCaption).text = media.caption
                    isCaptionNeedToShow = true
                } else
                    isCaptionNeedToShow = false

                findViewById<LinearLayout>(
                    R.id.linearLayoutCaption
                ).isVisible = isCaptionNeedToShow

            } else if (media.type?.lowercase() == Type.NOTE.name.lowercase()) {
                // A note has no image; its caption is shown in the note text view, which opens the
                // preview on tap, and the caption container below is hidden.
                findViewById<ImageView>(R.id.imageViewMedia).isVisible = false
                findViewById<ImageView>(R.id.imageViewVideoPlayIcon).isVisible = false
                findViewById<TextView>(R.id.textViewNote).text = media.caption
                findViewById<TextView>(R.id.textViewNote).isVisible = true
                findViewById<TextView>(R.id.textViewNote).setOnClickListener(
                    MediaFullscreenPreviewClickListener(this, media)
                )
                findViewById<LinearLayout>(
                    R.id.linearLayoutCaption
                ).isVisible = false
            }

            // The raw date is parsed and then formatted for display, and a null from either step
            // leaves publishDate null.
            val publishDate = media.mediaDate?.let {
                DateFormatting.parseSearchDeadline(it)?.let {
                    DateFormatting.formatDateYearAndTime(it, context)
                }
            }

            publishDate?.let {
                findViewById<TextView>(R.id.textViewPublishDate).text =
                    context.getString(R.string.publish_date, publishDate)
            }

            // Visibility is set separately from the text, so a date that fails to parse hides the
            // view instead of showing stale text.
            findViewById<TextView>(R.id.textViewPublishDate).isVisible = publishDate != null

            // Activity date follows the same parse-then-format path as the publish date but reads
            // contentDate.
            val activityDate = media.contentDate?.let {
                DateFormatting.parseSearchDeadline(it)?.let {
                    DateFormatting.formatDateYearAndTime(it, context)
                }
            }

            activityDate?.let {
                findViewById<TextView>(R.id.textViewActivityDate).text =
                    context.getString(R.string.activity_date, activityDate)
            }

            findViewById<TextView>(R.id.textViewActivityDate).isVisible = activityDate != null

            // A null or empty elnoLor list counts as no learning areas, which hides both the
            // section and the separator above it.
            val isLearningAreaAvailable = (media.elnoLor?.size ?: 0) > 0
            findViewById<View>(R.id.viewCaptionLearningAreaSeparator).isVisible =
                isLearningAreaAvailable
            if (isLearningAreaAvailable) {
                // A copy of the list goes to the nested adapter, and it is only updated when there
                // is something to show.
                learningAreaAdapter.updateItems(media.elnoLor?.toList() ?: mutableListOf())
            }
            findViewById<LinearLayout>(R.id.linearLayoutLearningArea).isVisible = isLearningAreaAvailable


            val isTagAvailable = (media.tags?.size ?: 0) > 0

            // The separator between learning areas and tags needs both sections present, since it
            // would otherwise sit next to a hidden block.
            findViewById<View>(R.id.viewLearningAreaTagSeparator).isVisible =
                isTagAvailable && isLearningAreaAvailable
            if (isTagAvailable) {
                // Tags collapse when there are more than four. With 6 tags the first 4 are shown
                // and the toggle is visible, and with 3 tags all are shown and the toggle is
                // hidden.
                val isLongTags = (media.tags?.size ?: 0) > 4

                taggedAdapter.updateItems(
                    if (isLongTags) {
                        media.tags?.subList(0, 4)?.toList() ?: mutableListOf()
                    } else {
                        media.tags?.toList() ?: mutableListOf()
                    }
                )

                // The label is reset to "show more" on each bind because every bind starts in the
                // collapsed state.
                findViewById<TextView>(R.id.textViewShowMoreLess).text =
                    context.getString(R.string.show_more)

                findViewById<TextView>(R.id.textViewShowMoreLess).isVisible = isLongTags
            }

            findViewById<LinearLayout>(R.id.linearLayoutTag).isVisible = isTagAvailable

            // The listener is replaced on each bind so the toggle uses the media now in this row.
            findViewById<TextView>(R.id.textViewShowMoreLess).setOnClickListener {
                toggleTags(media, it)
            }

            // A missing like count becomes 0, and so does a value whose conversion throws
            // NumberFormatException, such as "12" becoming 12 but "abc" becoming 0.
            val loveCount = try {
                media.likeCount?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                0
            }

            // The plural resource gets the count both for choosing the quantity form and as the
            // format argument.
            findViewById<Button>(R.id.buttonLike).text = resources.getQuantityString(
                R.plurals.parent_quantity,
                loveCount,
                loveCount
            )
            // isInvisible keeps the like button's space in the layout when the count is zero or
            // less, so the other buttons do not shift.
            findViewById<Button>(R.id.buttonLike).isInvisible = loveCount <= 0
            // Only an explicit true marks the favorite button selected, and null counts as not a
            // favorite.
            findViewById<ImageButton>(R.id.imageButtonStartFavorite).isSelected =
                media.isFavorite == true
            findViewById<Button>(R.id.buttonLike).setOnClickListener(
                MediaLikesClickListener(
                    this@AlbumMediaAdapter, media
                )
            )
            // The favorite listener gets the media, this row and the outer adapter.
            findViewById<ImageButton>(R.id.imageButtonStartFavorite).setOnClickListener(
                MediaFavoriteClickListener(
                    media, this, this@AlbumMediaAdapter
                )
            )
            findViewById<Button>(R.id.buttonEditAlbum).setOnClickListener(
                MediaEditClickListener(
                    this@AlbumMediaAdapter, media
                )
            )
            // The action area is shown only when the adapter is not read-only.
            findViewById<View>(R.id.includeAction).isVisible = readOnly.not()

            // Delete needs both the callback's permission and a writable adapter.
            findViewById<Button>(R.id.buttonDeleteMedia).isVisible = callback.canDelete() && readOnly.not()
            findViewById<Button>(R.id.buttonDeleteMedia).setOnClickListener(
                MediaDeleteClickListener(this@AlbumMediaAdapter, media)
            )
        }

        /**
         * Nested adapter that turns each Tagged entry into one text block, styled according to the
         * outer richText flag.
         */
        inner class TaggedAdapter(val context: Context) :
            SimpleAdapter<Tagged>() {
            override fun createView(parent: ViewGroup, viewType: Int): View {
                return TaggedItemView(context)
            }

            override fun bindView(view: View, position: Int) {
                (view as? TaggedItemView)?.run {
                    val tagged = items[position]

                    // In rich mode the text is: the tagged name line at 1.14x size in the dark
                    // text color, then an optional "observation notes" label and comment, then an
                    // optional "next steps" label and comment. Each label is brown-grey and each
                    // body is greyish-brown at 1.14x.
                    findViewById<TextView>(R.id.textViewTaggedComment).text = (if (richText) {
                        val builder = SpannableStringBuilder()

                        var spans = ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.textColorDark)
                        )
                        // start and start2 record where the segment begins, so each span covers
                        // just the text appended after them, including its newline.
                        var start = builder.length
                        var spans2 = RelativeSizeSpan(1.14f)
                        var start2 = builder.length

                        builder
                            .append(context.getString(R.string.tagged_name, tagged.name))
                            .append('\n')
                        builder.setSpan(spans2, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                        // Observation notes
                        if (tagged.comments?.isBlank().let { it == false }) {
                            spans = ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.brown_grey)
                            )
                            start = builder.length
                            builder
                                .append(context.getString(R.string.observation_notes))
                                .append('\n')
                            builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            spans = ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.greyish_brown)
                            )
                            start = builder.length
                            spans2 = RelativeSizeSpan(1.14f)
                            start2 = builder.length
                            builder
                                .append(tagged.comments)
                                .append('\n')
                            builder.setSpan(spans2, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        // Next Steps
                        if (tagged.nextComments?.isBlank().let { it == false }) {
                            // Adds a blank line between the two sections only when observation
                            // notes were also written.
                            if (tagged.comments?.isBlank().let { it == false }) {
                                builder.append('\n')
                            }

                            spans = ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.brown_grey)
                            )
                            start = builder.length
                            builder
                                .append(context.getString(R.string.next_steps))
                                .append('\n')
                            builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            spans = ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.greyish_brown)
                            )
                            start = builder.length
                            spans2 = RelativeSizeSpan(1.14f)
                            start2 = builder.length
                            builder
                                .append(tagged.nextComments)
                                .append('\n')
                            builder.setSpan(spans2, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        // Copies the builder into an immutable SpannedString before it goes to the
                        // TextView.
                        SpannedString(builder)
                    } else {
                        // Plain mode puts everything on one line: the name gets the dark color and
                        // 1.14x size, and the comment follows after a space with no styling.
                        val builder = SpannableStringBuilder()
                        val spans = ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.textColorDark)
                        )
                        val start = builder.length
                        val spans2 = RelativeSizeSpan(1.14f)
                        val start2 = builder.length

                        builder
                            .append(context.getString(R.string.tagged_name, tagged.name))
                        builder.setSpan(spans2, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(spans, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // A null comment appends an empty string, so the name is followed only by
                        // the space.
                        builder.append(" ${tagged.comments ?: ""}")

                        SpannedString(builder)
                    })
                }
            }

            /**
             * Tag row view that inflates its own layout and fills the parent's width while
             * wrapping its height.
             */
            inner class TaggedItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_timeline_album_tag, this, true)
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        /**
         * Nested adapter that shows each learning-area string in one text view per row.
         */
        inner class LearningAreaAdapter(val context: Context) : SimpleAdapter<String>() {
            override fun createView(parent: ViewGroup, viewType: Int): View {
                return LearningAreaItemView(context)
            }

            override fun bindView(view: View, position: Int) {
                (view as? LearningAreaItemView)?.run {
                    val learningArea = items[position]

                    findViewById<TextView>(R.id.textViewLearningArea).text = learningArea
                }
            }

            /**
             * Learning-area row view that inflates its own layout and fills the parent's width
             * while wrapping its height.
             */
            inner class LearningAreaItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_timeline_album_learning_area, this, true
                    )
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
    }

    /**
     * Host hooks for the row actions, of which only canDelete is called directly in this file,
     * during bind.
     */
    interface AlbumMediaCallback {
        fun canDelete(): Boolean
        fun onEditMedia(media: Media)
        fun onShowLikes(media: Media)
        fun onFavoriteChanged(favorite: Boolean, mediaId: String)
        fun onDeleteMedias(mediaList: MutableList<Media>)
    }

    /**
     * The progress row is inflated against the parent without attaching, so it gets layout params
     * from the RecyclerView while the adapter adds it.
     */
    override fun createProgressView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }
}
