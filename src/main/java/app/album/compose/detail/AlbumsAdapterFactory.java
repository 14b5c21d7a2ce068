/*
 * Function0 whose invoke builds a new AlbumsAdapter over the stored context. AlbumsView passes it
 * when it sets up its Lazy adapter delegate.
 */
package app.album.compose.detail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumsAdapterFactory extends Lambda implements Function0 {
    public AlbumsAdapterFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new MediaDetailAdapter.AlbumsView.AlbumsAdapter(context);
    }

    public final Context context;
}
