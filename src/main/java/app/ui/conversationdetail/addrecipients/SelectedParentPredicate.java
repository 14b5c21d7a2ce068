/*
 * Predicate over a StudentUIModel that tells whether the node the adapter reports as its parent is
 * an expanded GroupUIModel.
 */
package app.ui.conversationdetail.addrecipients;

import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;

import b.a.a.a.a.i.a.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedParentPredicate extends Lambda implements Function1 {
    public final AddRecipientsFragment fragment;

    public SelectedParentPredicate(AddRecipientsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * object must be a StudentUIModel or the cast throws.
     */
    @Override
    public Object invoke(Object object) {

        b_2 selectedClassroom = null;
        StudentUIModel parentUIModel = (StudentUIModel) object;
        Intrinsics.checkNotNullParameter(parentUIModel, "parentUIModel");
        AddRecipientsFragment fragment = this.fragment;
        int defaultIndex = AddRecipientsFragment.DEFAULT_INDEX;
        int selectedClassroomIndex = fragment.getRecipientsAdapter().findParentNode(parentUIModel);
        // A negative index skips getItem() and gives false.
        if (selectedClassroomIndex > -1) {
            selectedClassroom = (b_2) this.fragment.getRecipientsAdapter().getItem(selectedClassroomIndex);
        }
        // If findParentNode returns 2 and item 2 is a GroupUIModel with expanded true, the result
        // is true; a ClassroomUIModel or a collapsed group at that index gives false.
        return selectedClassroom instanceof GroupUIModel && ((GroupUIModel) selectedClassroom).expanded;

    }
}
