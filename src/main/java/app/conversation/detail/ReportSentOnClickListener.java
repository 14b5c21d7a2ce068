/*
 * Dialog button listener that, on click, dismisses the dialog, shows a short report-sent toast
 * when the fragment still has an activity, and pops the fragment's navigation back stack.
 */
package app.conversation.detail;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class ReportSentOnClickListener implements DialogInterface.OnClickListener {
    public final ConversationDetailFragment fragment;

    public ReportSentOnClickListener(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationDetailFragment fragment = this.fragment;
        dialog.dismiss();

        FragmentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached; the toast is skipped then, but the
        // back-stack pop still runs.
        if (activity != null) {
            Toast toast = Toast.makeText(activity, R.string.report_sent_out, Toast.LENGTH_SHORT);
            toast.show();
        }

        NavController controller = NavHostFragment.findNavController(fragment);
        controller.popBackStack();
    }
}
