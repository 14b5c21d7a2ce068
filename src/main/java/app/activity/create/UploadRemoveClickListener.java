/*
 * Click handler that removes one upload from the create-activity screen. Both paths drop the file
 * from the view model's media list and post the initial state again. A file that came from the
 * server also gets a RemoveMediaJob built with the model, the fragment's activity ids and the
 * file.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UploadRemoveClickListener implements View.OnClickListener {
    public final UploadProgressFile uploadProgressFile;
    public final CreateActivityFragment activity;

    @Override
    public final void onClick(View view) {
        UploadProgressFile uploadProgressFile = this.uploadProgressFile;
        CreateActivityFragment activity = this.activity;
        Intrinsics.checkNotNullParameter(uploadProgressFile, "$uploadProgressFile");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        if (uploadProgressFile.fromServer) {
            Intrinsics.checkNotNullParameter(uploadProgressFile, "uploadProgressFile");
            activity.getViewModel().media.remove(uploadProgressFile);
            CreateActivityViewModel model = activity.getViewModel();
            String[] activityIds = activity.activityIds;
            // activityIds must be set on the fragment before a server-side file is removed; if it
            // is still null this throws and no job is built, though the file has already left the
            // media list.
            if (activityIds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityIds");
                throw null;
            }
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(activityIds, "activityIds");
            Intrinsics.checkNotNullParameter(uploadProgressFile, "uploadProgressFile");
            // The lambda given to m.h.c0.a.Z runs the job with the continuation it receives; the
            // scope argument is not used.
            m.h.c0.a.Z(h.n.a.g(model), null, null, (launchScope, launchContinuation) -> new RemoveMediaJob(model, activityIds, uploadProgressFile).run((kotlin.coroutines.Continuation) launchContinuation), 3, null);
            activity.getViewModel().postInitialState();
        } else {
            Intrinsics.checkNotNullParameter(uploadProgressFile, "uploadProgressFile");
            activity.getViewModel().media.remove(uploadProgressFile);
            activity.getViewModel().postInitialState();
        }
    }

    public UploadRemoveClickListener(UploadProgressFile uploadProgressFile, CreateActivityFragment activity) {
        this.uploadProgressFile = uploadProgressFile;
        this.activity = activity;
    }
}
