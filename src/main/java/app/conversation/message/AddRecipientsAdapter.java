/*
 * Shows add-recipient rows in two layouts: GroupUIModel entries are bound by
 * ChildRecipientProvider and StudentUIModel entries by ParentRecipientProvider. O turns each
 * entry's class into the view-type id that one provider returns from c, and that provider's d
 * returns the layout id for the type, so the ids in O and in the providers must stay matched.
 * Entries of any other class are passed on to j(position). Selection is kept in each
 * StudentUIModel's selected flag. The parent row shows that flag, and selectedRecipientIds and
 * getSelectedNames read it back.
 */
package app.conversation.message;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.AppFormatter;
import app.common.util.ViewExtensionsKt;
import app.ui.conversationdetail.addrecipients.GroupUIModel;
import app.ui.conversationdetail.addrecipients.StudentUIModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.List;

public final class AddRecipientsAdapter extends b.a.a.a.a.c {
    public AddRecipientsAdapter() {
        super(null, 1);
        Q(new ChildRecipientProvider());
        Q(new ParentRecipientProvider());
    }

    /**
     * GroupUIModel gets the child type id and StudentUIModel the parent type id, the same ids the
     * two providers return from c. Any other entry goes to j with the same position.
     */
    @Override
    public int O(List<? extends b.a.a.a.a.i.a.b_2> data, int position) {
        b.a.a.a.a.i.a.b_2 node = data.get(position);
        if (node instanceof GroupUIModel) return R.id.type_add_recipients_child;
        if (node instanceof StudentUIModel) return R.id.type_add_recipients_parent;
        return j(position);
    }

    /**
     * The type id and layout id are fixed in the constructor, and c and d return them unchanged.
     */
    public static class ParentRecipientProvider extends b.a.a.a.a.b.b_2 {
        public final int itemViewType;
        public final int layoutId;

        public ParentRecipientProvider() {
            itemViewType = R.id.type_add_recipients_parent;
            layoutId = R.layout.item_add_recipients_parent;
        }

        @Override
        public int c() {
            return itemViewType;
        }

        @Override
        public int d() {
            return layoutId;
        }

        /**
         * Casts the item to StudentUIModel, so it must only get entries that O typed as parent
         * rows. The label is code, then ", ", then the relationship localized from value. The
         * view's selected state is set from item.selected on every bind, so a reused view shows
         * the current row's selection.
         */
        @Override
        public void a(BaseViewHolder helper, Object o) {
            StudentUIModel item = (StudentUIModel) o;
            helper.setText(R.id.textViewParentName, item.code + ", " + (item.value == null ? null : AppFormatter.localizedRelationship(item.value, helper.itemView.getContext())));
            TextView textViewParentName = ((TextView) helper.getView(R.id.textViewParentName));
            textViewParentName.setSelected(item.selected);
        }
    }

    /**
     * Binds GroupUIModel rows as an image above a two-line styled text.
     */
    public class ChildRecipientProvider extends b.a.a.a.a.b.b_2 {
        public final int itemViewType;
        public final int layoutId;

        public ChildRecipientProvider() {
            itemViewType = R.id.type_add_recipients_child;
            layoutId = R.layout.item_add_recipients_child;
        }

        @Override
        public int c() {
            return itemViewType;
        }

        @Override
        public int d() {
            return layoutId;
        }

        /**
         * Makes textViewRemove visible; the position argument is not used.
         */
        @Override
        public void f(BaseViewHolder viewHolder, int position) {
            viewHolder.setVisible(R.id.textViewRemove, true);
        }

        @Override
        public void a(BaseViewHolder helper, Object o) {
            GroupUIModel item = (GroupUIModel) o;
            Context context = helper.itemView.getContext();
            // item.title is the value handed to loadImage, together with default_image and a null
            // last argument.
            ViewExtensionsKt.loadImage(((ImageView) helper.getView(R.id.imageViewChild)), item.title, R.drawable.default_image, null);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            // spanStart, spanSubtitleStart and spanTitleStart are all read before anything is
            // appended, so each is 0, and the bold, greyish_brown and size spans all cover the
            // same first line.
            int spanStart = stringBuilder.length();

            int color = h.i.c.a.b(context, R.color.greyish_brown);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
            int spanSubtitleStart = stringBuilder.length();

            RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 1.14);
            int spanTitleStart = stringBuilder.length();
            // A null code gives an empty first line, but the newline is still added, so the
            // subtitle always starts on the second line. Example: code "Class 3A" and subtitle "12
            // students" give "Class 3A\n12 students". Characters 0 to 9, the title and its
            // newline, are bold, greyish_brown and 1.14 times the size, and the last 11 are
            // brown_grey.
            stringBuilder.append(item.code == null ? "" : item.code).append('\n');
            // With INCLUSIVE_EXCLUSIVE, text appended at a span's end is left out of that span, so
            // the subtitle added next does not take the title styling.
            stringBuilder.setSpan(sizeSpan, spanTitleStart, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            stringBuilder.setSpan(foregroundSpan, spanSubtitleStart, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(bold, spanStart, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            int subtitleColor = h.i.c.a.b(context, R.color.brown_grey);
            ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(subtitleColor);

            int subSpanStart = stringBuilder.length();
            stringBuilder.append(item.subtitle == null ? "" : item.subtitle);
            stringBuilder.setSpan(foregroundSpan2, subSpanStart, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Copies the builder into an immutable SpannedString, so the view gets a fixed copy of
            // the text and spans.
            helper.setText(R.id.textViewChild, new SpannedString(stringBuilder));
        }
    }

    /** Ids of the StudentUIModel entries whose selected flag is set, in list order. */
    public final List<String> selectedRecipientIds() {
        List<String> ids = new ArrayList<>();
        // Each element from m.h.c0.a.H is cast to StudentUIModel, so any element of another class
        // would throw ClassCastException.
        for (Object element : m.h.c0.a.H(d, StudentUIModel.class)) {
            if (((StudentUIModel) element).selected) {
                ids.add(((StudentUIModel) element).id);
            }
        }
        return ids;
    }

    /**
     * Picks the same selected StudentUIModel entries as selectedRecipientIds, but in two passes:
     * first it collects the selected entries, then it reads their name fields.
     */
    public final List<String> getSelectedNames() {
        Iterable students = m.h.c0.a.H(d, StudentUIModel.class);
        List selectedStudents = new ArrayList();

        for (Object element : students) {
            if (((StudentUIModel) element).selected) {
                selectedStudents.add(element);
            }
        }

        // The int from m.h.c0.a.v only sets the list's starting capacity; names still gets exactly
        // one entry per selected student.
        ArrayList<String> names = new ArrayList<>(m.h.c0.a.v(selectedStudents, 10));

        for (Object element : selectedStudents) {
            StudentUIModel student = (StudentUIModel) element;
            names.add(student.name);
        }

        return names;
    }
}
