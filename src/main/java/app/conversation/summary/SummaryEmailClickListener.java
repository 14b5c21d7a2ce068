/*
 * Toggles the summary screen's email option on each click. A non-blank emailOption in the view
 * model becomes "" and a blank one becomes "email". The textViewEmail view under fragment.H is
 * then marked selected to match the new option.
 */
package app.conversation.summary;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;
import com.privivio.privivio.ui.ixnomex.summary.ConversationSummaryFragment;

import kotlin.text.StringsKt;

public final class SummaryEmailClickListener implements View.OnClickListener {
    public final ConversationSummaryFragment fragment;

    public SummaryEmailClickListener(ConversationSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationSummaryFragment fragment = this.fragment;
        // StringsKt.isBlank counts whitespace-only text as blank, so an option of only spaces is
        // treated as off, and the click sets "email".
        boolean selected = !StringsKt.isBlank(fragment.getViewModel().emailOption);
        IxnoMexViewModel model = fragment.getViewModel();
        String option;
        if (selected) {
            option = "";
        } else {
            option = "email";
        }
        model.emailOption = option;
        View root = fragment.H;
        ((TextView) (root == null ? null : root.findViewById(R.id.textViewEmail))).setSelected(!selected);
    }
}
