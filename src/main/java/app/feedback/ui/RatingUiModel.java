/*
 * Holds everything the feedback screen shows for one rating: label text and typeface, note
 * visibility, two header texts and the reason items to list. equals, hashCode and toString all
 * cover the same six fields in the same order. As a result, two models built from equal values
 * compare equal and hash alike.
 */
package app.feedback.ui;

import java.util.List;

public final class RatingUiModel {

    public final String ratingText;

    /**
     * Passed as the style argument to TextView.setTypeface by FeedbackRatingListener.
     */
    public final int typeFace;

    /**
     * Chooses VISIBLE or GONE for the note section.
     */
    public final boolean isShowNote;

    public final String feedbackHeaderText;

    public final String noteHeaderText;

    /**
     * Handed to the adapter as its new item list when this rating is picked.
     */
    public final List<SectionFeedbackItem> sectionFeedback;

    public RatingUiModel(final String ratingText, final int typeFace, final boolean isShowNote, final String feedbackHeaderText, final String noteHeaderText, final List<SectionFeedbackItem> sectionFeedback) {
        // Only ratingText and sectionFeedback go through this check; the two header texts may be
        // null.
        q.v.c.j_2.e(ratingText, "ratingText");
        q.v.c.j_2.e(sectionFeedback, "sectionFeedback");

        this.ratingText = ratingText;
        this.typeFace = typeFace;
        this.isShowNote = isShowNote;
        this.feedbackHeaderText = feedbackHeaderText;
        this.noteHeaderText = noteHeaderText;
        this.sectionFeedback = sectionFeedback;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingUiModel)) {
            return false;
        }


        RatingUiModel ratingUiModel = (RatingUiModel) other;
        if (!q.v.c.j_2.a(this.ratingText, ratingUiModel.ratingText)) {
            return false;
        }

        if (this.typeFace != ratingUiModel.typeFace) {
            return false;
        }

        if (this.isShowNote != ratingUiModel.isShowNote) {
            return false;
        }

        if (!q.v.c.j_2.a(this.feedbackHeaderText, ratingUiModel.feedbackHeaderText)) {
            return false;
        }

        if (!q.v.c.j_2.a(this.noteHeaderText, ratingUiModel.noteHeaderText)) {
            return false;
        }

        // List equality compares the items one by one with SectionFeedbackItem.equals, so each
        // item's selection state takes part.
        final boolean isEqual = q.v.c.j_2.a(this.sectionFeedback, ratingUiModel.sectionFeedback);
        return isEqual;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Rating(ratingText=");

        stringBuilder.append(this.ratingText);
        stringBuilder.append(", typeFace=");
        stringBuilder.append(this.typeFace);
        stringBuilder.append(", isShowNote=");
        stringBuilder.append(this.isShowNote);
        stringBuilder.append(", feedbackHeaderText=");
        stringBuilder.append(this.feedbackHeaderText);
        stringBuilder.append(", noteHeaderText=");
        stringBuilder.append(this.noteHeaderText);
        stringBuilder.append(", sectionFeedback=");
        stringBuilder.append(this.sectionFeedback);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Example: ratingText "a" (hash 97), typeFace 1 and isShowNote true give 97, then 97*31+1
        // = 3008, then 3008*31+1 = 93249 before the headers are mixed in.
        int result = this.ratingText.hashCode();
        int typeFace = this.typeFace;

        result = 31 * result + typeFace;

        boolean showNote = this.isShowNote;
        if (showNote) {
            showNote = true;
        }

        result = 31 * result + (showNote ? 1 : 0);

        String text = this.feedbackHeaderText;
        int noteHash = 0;

        // A null header adds 0; only the two header texts are guarded against null here.
        int headerHash = (text == null) ? 0 : text.hashCode();

        result = 31 * result + headerHash;

        text = this.noteHeaderText;
        if (text != null) {
            noteHash = text.hashCode();
        }

        result = 31 * result + noteHash;
        // The list's hash comes from its items' hashCode, so toggling any item's selection changes
        // this value.
        result = 31 * result + this.sectionFeedback.hashCode();

        return result;
    }
}
