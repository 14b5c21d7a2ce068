/*
 * Dialog button listener that acts the same whatever button index it gets. It starts a coroutine
 * that calls DeleteActivityContinuationKt.delete with the view model and the fragment's activity
 * ids, and gives a CreateActivityErrorHandler built for that model as the coroutine's error
 * handler.
 */
package app.activity.create;

import android.content.DialogInterface;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DeleteActivitiesDialogListener implements DialogInterface.OnClickListener {
    public final CreateActivityFragment fragment;

    public DeleteActivitiesDialogListener(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CreateActivityViewModel model = this.fragment.getViewModel();
        // The ids are read when the button is pressed, not when the listener is made, so later
        // changes to the fragment's array are picked up.
        String[] activityIds = this.fragment.activityIds;
        kotlinx.coroutines.CoroutineScope scope = h.n.a.g(model);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // deletes the activities in the view model's scope, errors go to the handler
        m.h.c0.a.Z(scope, new CreateActivityErrorHandler(key, model), null, (deleteScope, deleteContinuation) -> DeleteActivityContinuationKt.delete(model, activityIds, (kotlin.coroutines.Continuation) deleteContinuation), 2, null);
    }
}
