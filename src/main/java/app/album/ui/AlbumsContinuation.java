/*
 * Saved state of a suspended call to AlbumViewModel.albums: label records where it stopped, and
 * the other fields keep values held across suspension.
 */
package app.album.ui;

import com.privivio.privivio.ui.album.AlbumViewModel;

import kotlin.coroutines.Continuation;
import q.s.k.a.ContinuationImpl;
import q.s.k.a.DebugMetadata;

@DebugMetadata(c = "com.privivio.privivio.ui.album.AlbumViewModel", f = "AlbumViewModel.kt", l = {120, 127}, m = "albums")
/* compiled from: AlbumViewModel.kt */
public final class AlbumsContinuation extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AlbumViewModel this$0;

    public AlbumsContinuation(AlbumViewModel albumViewModel, Continuation<? super AlbumsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = albumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value the call was resumed with.
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so albums continues from its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AlbumViewModel.albums(this.this$0, this);
    }
}
