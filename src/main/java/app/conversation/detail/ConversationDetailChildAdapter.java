/*
 * Binds ChildUiModel items to the child row layout of the conversation detail header, loading each
 * child's photo and writing a two-line styled name and class label. setChildren feeds data through
 * setList, and the header and footer overrides remember the LinearLayouts the base adapter places
 * those views in, so callers can later reach the profile and detail containers directly.
 */
package app.conversation.detail;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.extensions.ViewExtensionsKt;

public final class ConversationDetailChildAdapter extends BaseQuickAdapter {
    /** The layouts that hold the header (profile) and footer (details) views. */
    public LinearLayout profileContainer;
    public LinearLayout detailContainer;

    @Override
    public int addHeaderView(View view) {
        int index = super.addHeaderView(view);
        // The parent is read only after super has attached the view; before that it has no parent
        // and the field would be null.
        profileContainer = (LinearLayout) view.getParent();
        return index;
    }

    @Override
    public int addFooterView(View view) {
        int index = super.addFooterView(view);
        detailContainer = (LinearLayout) view.getParent();
        return index;
    }

    public void setChildren(List children) {
        // A null list is swapped for a new empty one, so setList always receives a list and the
        // rows are cleared.
        setList(children == null ? new java.util.ArrayList() : children);
    }

    public ConversationDetailChildAdapter() {
        // No initial data: rows appear only once setChildren or setList supplies them.
        super(R.layout.item_conversation_detail_header_child, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ChildUiModel child = (ChildUiModel) item;
        y.a.a.d.d("item = " + child, new Object[0]);

        // getViewOrNull lets a row layout without this view skip the step instead of failing.
        CircleImageView circleImageViewProfile = (CircleImageView) holder.getViewOrNull(R.id.circleImageViewProfile);
        if (circleImageViewProfile != null) {
            ViewExtensionsKt.loadImage(circleImageViewProfile, child.photo);
        }

        TextView textViewProfileName = (TextView) holder.getViewOrNull(R.id.textViewProfileName);
        if (textViewProfileName != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            int spanStart = builder.length();

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyish_brown));
            int colorSpanStart = builder.length();

            // For name Ann and class 3B the text becomes Ann, a newline, then 3B: bold and
            // greyish_brown cover indices 0 to 4 including the newline, and brown_grey covers 4 to
            // 6.
            builder.append(child.name).append('\n');
            builder.setSpan(foregroundColorSpan, colorSpanStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpan, spanStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.brown_grey));
            int spanStart2 = builder.length();
            // A null class name appends nothing, leaving a trailing line break after the name.
            builder.append(child.className == null ? "" : child.className);
            builder.setSpan(span2, spanStart2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textViewProfileName.setText(new SpannedString(builder));
        }
    }
}
