/*
 * One selectable feedback reason in the list: icon and title resource ids, the FeedbackReason it
 * stands for, and a mutable selection flag. FeedbackItemAdapter sets the flag while binding, and
 * SubmitClickListener collects the reasons of the flagged items. equals and hashCode include
 * isSelected, so the same reason compares unequal once its selection changes.
 */
package app.feedback.ui;

public final class SectionFeedbackItem {

    public final int icon;

    /**
     * Passed to getString when bound, so it must be a string resource id.
     */
    public final int title;

    public final FeedbackReason feedbackItem;

    /**
     * Not final, because FeedbackItemAdapter overwrites it on every bind.
     */
    public boolean isSelected;

    /**
     * Example: flag 8 with isSelected true still stores false, while flag 0 keeps true.
     */
    public SectionFeedbackItem(final int icon, final int title, final FeedbackReason feedbackItem, boolean isSelected, int paramDefaultFlag) {
        q.v.c.j_2.e(feedbackItem, "feedbackItem");
        // Bit 8 of the flag means isSelected takes its default of false
        isSelected = (paramDefaultFlag & 8) != 0 ? false : isSelected;

        this.icon = icon;
        this.title = title;
        this.feedbackItem = feedbackItem;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionFeedbackItem)) {
            return false;
        }

        SectionFeedbackItem sectionFeedback = (SectionFeedbackItem) other;
        if (this.icon != sectionFeedback.icon) {
            return false;
        }

        if (this.title != sectionFeedback.title) {
            return false;
        }

        if (this.feedbackItem != sectionFeedback.feedbackItem) {
            return false;
        }

        // Because isSelected is compared and hashed, don't change it on items held as keys in
        // hashed collections.
        final boolean isEqual = this.isSelected == sectionFeedback.isSelected;
        return isEqual;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("SectionFeedback(icon=");

        stringBuilder.append(this.icon);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", feedbackItem=");
        stringBuilder.append(this.feedbackItem);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Example: icon 1 and title 2 give 1*31+2 = 33 before the reason's hash is mixed in.
        int result = this.icon;

        result = 31 * result + this.title;
        result = 31 * result + this.feedbackItem.hashCode();
        boolean isSelected = this.isSelected;
        if (isSelected)
            isSelected = true;
        return 31 * result + (isSelected  ? 1 : 0);
    }

}
