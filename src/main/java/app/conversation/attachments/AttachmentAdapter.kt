/*
 * Shows conversation attachments as list rows, each a RelativeLayout inflated from one item
 * layout. H builds a new AttachmentView on every call. F fills one row: it first clears what a
 * reused row may still hold, then sets the image, the overlay and the name from the attachment's
 * type string, and last adds a click listener built from those type flags.
 */
package app.conversation.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.util.loadImage
import app.common.util.setHeightPercent
import com.privivio.privivio.R
import com.privivio.privivio.data.album.MediaTypeEnum
import com.privivio.privivio.data.conversation.Attachment
import java.util.Locale

class AttachmentAdapter(private val context: Context) :
        b.u.f.a.a.a.a<Attachment>() {

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    override fun H(parent: ViewGroup, viewType: Int): View {
        return AttachmentView(context)
    }

    override fun F(view: View, position: Int) {
        (view as AttachmentView).apply {
            val attachment = e_3[position]

            // Rows are reused, so these resets undo what a video or document row left behind: the
            // INVISIBLE image, the 50 percent height and the old listener.
            imageViewAttachment.visibility = View.VISIBLE
            imageViewAttachment.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnClickListener(null)

            // Types are matched against the lower-cased enum name, so a type of "photo" matches
            // PHOTO; a type that matches none of the three loads no image.
            val isPhoto = attachment.type == MediaTypeEnum.PHOTO.name.toLowerCase()
            if (isPhoto) {
                imageViewAttachment.loadImage(attachment.thumbnail, R.drawable.default_image)
            }

            val isVideo = attachment.type == MediaTypeEnum.VIDEO.name.toLowerCase(Locale.ROOT)
            if (isVideo) {
                imageViewAttachment.setHeightPercent(50)
                imageViewAttachment.loadImage(attachment.thumbnail, R.drawable.default_image)
                imageViewAttachmentOverlay.setImageResource(R.drawable.ic_placeholder_video)
            }

            val isDocument = attachment.type == MediaTypeEnum.DOCUMENT.name.toLowerCase()
            textViewAttachmentName.isVisible = isDocument
            if (isDocument) {
                textViewAttachmentName.text = attachment.name
                imageViewAttachment.setHeightPercent(50)
                // INVISIBLE, unlike GONE, hides the image but keeps its 50 percent height in the
                // layout.
                imageViewAttachment.visibility = View.INVISIBLE
                imageViewAttachmentOverlay.setImageResource(R.drawable.ic_placeholder_document)
            }

            // The overlay shows a placeholder icon for videos and documents only
            val isExternalUrl = isVideo || isDocument
            imageViewAttachmentOverlay.isVisible = isExternalUrl
            setOnClickListener(AttachmentClickListener(isPhoto, isVideo, this, attachment, isDocument))
        }
    }

    class AttachmentView(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            // attachToRoot is true, so the inflated views become children of this RelativeLayout.
            LayoutInflater.from(context).inflate(R.layout.item_conversation_detail_attachment, this, true)
            layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}

// The views of the layout, by id (in place of the Kotlin synthetic view properties).
private val View.imageViewAttachment: android.widget.ImageView get() = findViewById(R.id.imageViewAttachment)
private val View.imageViewAttachmentOverlay: android.widget.ImageView get() = findViewById(R.id.imageViewAttachmentOverlay)
private val View.textViewAttachmentName: android.widget.TextView get() = findViewById(R.id.textViewAttachmentName)
