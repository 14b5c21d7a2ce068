/*
 * A zero-argument Kotlin function that builds a new AlbumsAdapter for the stored Context each time
 * it is invoked. AlbumsView passes it when it creates its Lazy adapter field.
 */
package app.album.mediadetail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumsAdapterFactory extends Lambda implements Function0 {
    public final Context context;


    @Override
    public Object invoke() {
        return new MediaDetailAdapter.AlbumsView.AlbumsAdapter(context);
    }

    public AlbumsAdapterFactory(Context context) {
        super(0);
        this.context = context;
    }
}
