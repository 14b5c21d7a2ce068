/*
 * Receives the picked files and wraps each one as an UploadProgressFile with a new cache path. The
 * new files are added to the view model's media, and the form state is posted again. All media is
 * then run through AttachmentUploadSteps prepare, firstFilter and secondFilter, and an
 * UploadFilesJob is started in the view model's scope for whatever remains.
 */
package app.activity.create;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FileSelectCallback implements b.l0.a.a {
    public final CreateActivityFragment this$0;
    public final Context $context;

    public FileSelectCallback(CreateActivityFragment createActivityFragment, Context context) {
        this.this$0 = createActivityFragment;
        this.$context = context;
    }

    @Override // b.l0.a.a
    public final void a(Object obj) {
        ArrayList<b.l0.a.c> result = (ArrayList<b.l0.a.c>) obj;
        List attachments = this.this$0.getViewModel().media;
        ArrayList<UploadProgressFile> uploads = new ArrayList<>(m.h.c0.a.v(result, 10));
        for (b.l0.a.c file : result) {
            // each picked file gets a unique cache path that keeps its extension
            String cachePath = new StringBuilder("cache/").append(UUID.randomUUID()).append('.')
                    .append(MimeTypeMap.getFileExtensionFromUrl(file.a)).toString();
            // If MimeTypeMap finds jpg in file.a, the path is cache/, then a random UUID, then
            // .jpg; with no extension it returns an empty string, and the path ends in a dot.
            uploads.add(new UploadProgressFile(file, cachePath, false, false, 0, null, null, false, null, null, null, null, 4092));
        }
        attachments.addAll(uploads);
        this.this$0.getViewModel().postInitialState();
        CreateActivityViewModel model = this.this$0.getViewModel();
        List pending = m.h.c0.a.M0(m.h.c0.a.G(m.h.c0.a.G(m.h.c0.a.I(q.q.f.g(model.media), AttachmentUploadSteps.prepare), AttachmentUploadSteps.firstFilter),
                AttachmentUploadSteps.secondFilter));
        // The steps run over every item in media, not just the new ones; when nothing remains, no
        // upload job starts.
        if (!pending.isEmpty()) {
            m.h.c0.a.Z(h.n.a.g(model), null, null, (uploadScope, uploadContinuation) -> new UploadFilesJob(model, pending, this.$context).run((kotlin.coroutines.Continuation) uploadContinuation), 3, null);
        }
    }
}
