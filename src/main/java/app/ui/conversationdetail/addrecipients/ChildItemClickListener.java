/*
 * Click handler for one student row: it toggles the student's selection, mirrors it on the clicked
 * view and reports it to the adapter's listener.
 */
package app.ui.conversationdetail.addrecipients;

import android.view.View;

import b.a.a.a.a.i.a.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItemClickListener implements View.OnClickListener {
    public final b_2 item;
    public final RecipientsAdapter owner;

    public ChildItemClickListener(b_2 item, RecipientsAdapter owner) {
        this.item = item;
        this.owner = owner;
    }

    /**
     * item must be a StudentUIModel or the cast throws; the flag is flipped before the callback,
     * so onStudentClicked sees the new state.
     */
    @Override
    public final void onClick(View view) {
        b_2 item = this.item;
        RecipientsAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StudentUIModel studentUIModel = (StudentUIModel) item;
        studentUIModel.selected = !studentUIModel.selected;
        view.setSelected(studentUIModel.selected);
        owner.listener.onStudentClicked(studentUIModel);
    }
}
