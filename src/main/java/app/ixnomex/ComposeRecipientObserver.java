/*
 * Redraws the compose screen's recipient line each time the observed value changes, using the
 * add-recipients view model's selected groups. If q.q.f.q gives null for them, the plain label
 * shows and the chip hides. Otherwise the label hides, and the chip shows that group's code in a
 * greyish-brown span along with a count of further groups. Every path ends by re-checking the next
 * button.
 */
package app.ixnomex;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.ui.conversationdetail.addrecipients.GroupUIModel;

import com.google.android.material.chip.Chip;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

import h.p.c0;

public final class ComposeRecipientObserver implements c0 {
    public final IxnoMexFragment fragment;

    @Override
    public final void a(Object obj) {
        IxnoMexFragment ixnoMexFragment = this.fragment;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        GroupUIModel firstGroup = q.q.f.q(ixnoMexFragment.getAddRecipientsViewModel().getSelectedGroups());
        // isEmpty is true only when that call gave null; the count and the chip text below rely on
        // firstGroup being non-null in the other branch.
        boolean isEmpty = firstGroup == null;
        View view = ixnoMexFragment.H;
        View textViewTo = view == null ? null : view.findViewById(R.id.textViewTo);
        // 8 hides a view and 0 shows it; the label and the chip always take opposite visibilities.
        int chipVisibility = 8;
        q.v.c.j_2.d(textViewTo, "textViewTo");
        textViewTo.setVisibility(isEmpty ? 0 : 8);
        View view2 = ixnoMexFragment.H;
        View chipRecipient = view2 == null ? null : view2.findViewById(R.id.chipRecipient);
        q.v.c.j_2.d(chipRecipient, "chipRecipient");
        if (isEmpty ^ true) {
            chipVisibility = 0;
        }
        chipRecipient.setVisibility(chipVisibility);
        if (isEmpty) {
            ixnoMexFragment.showMoreRecipientCount(0);
        } else {
            // The extra count is size minus one when more than one group is selected, else zero:
            // with three groups the fragment is told 2, with one group 0.
            ixnoMexFragment.showMoreRecipientCount(ixnoMexFragment.getAddRecipientsViewModel().getSelectedGroups().size() > 1 ? ixnoMexFragment.getAddRecipientsViewModel().getSelectedGroups().size() - 1 : 0);
            View view3 = ixnoMexFragment.H;
            Chip chip = (Chip) (view3 != null ? view3.findViewById(R.id.chipRecipient) : null);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int color = h.i.c.a.b(ixnoMexFragment.d1(), R.color.greyish_brown);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // length is 0 on the fresh builder, so the colour span covers exactly the appended
            // code.
            int length = spannableStringBuilder.length();
            q.v.c.j_2.c(firstGroup);
            spannableStringBuilder.append((CharSequence) firstGroup.code);
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            chip.setText(new SpannedString(spannableStringBuilder));
        }
        ixnoMexFragment.updateNextButtonState();
    }

    public ComposeRecipientObserver(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }
}
