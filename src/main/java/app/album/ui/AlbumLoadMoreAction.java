/*
 * Callback that requests the next page of album media: it first puts the adapter into its loading
 * state, then logs and hands a block running LoadMoreCoroutine for the fragment's view model to
 * the launcher call. AlbumPageObserver clears the loading state once a page arrives.
 */
package app.album.ui;

import com.privivio.privivio.ui.album.AlbumFragment;
import com.privivio.privivio.ui.album.AlbumViewModel;

import java.util.Objects;

import kotlin.Unit;
import q.v.b.Function0;
import q.v.c.Lambda;

public final class AlbumLoadMoreAction extends Lambda implements Function0 {
    public final AlbumFragment this$0;

    public AlbumLoadMoreAction(AlbumFragment albumFragment) {
        super(0);
        this.this$0 = albumFragment;
    }

    @Override
    public Object invoke() {
        AlbumFragment albumFragment = this.this$0;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        albumFragment.getMediaAdapter().setLoading(true);
        AlbumViewModel viewModel = this.this$0.getViewModel();
        // Fails with NullPointerException if the view model is null, before anything is launched.
        Objects.requireNonNull(viewModel);
        Object[] args = new Object[0];
        y.a.a.d.d("loadMore() called", args);
        m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> new LoadMoreCoroutine(viewModel).invoke((kotlin.coroutines.Continuation) launchContinuation), 3, null);
        return Unit.INSTANCE;
    }
}
