package app.album.mediadetail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the list adapter behind ElnoLorView's Lazy, which is cast to ElnoLorAdapter.
 */
public final class ElnoLorAdapterFactory extends Lambda implements Function0 {
    public final Context context;


    @Override
    public Object invoke() {
        return new MediaDetailAdapter.ElnoLorView.ElnoLorAdapter(context);
    }

    public ElnoLorAdapterFactory(Context context) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.context = context;
    }
}
