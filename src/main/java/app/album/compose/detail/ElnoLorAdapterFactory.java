package app.album.compose.detail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the ElnoLorAdapter for the lazy delegate in ElnoLorView, using the context
 * its rows inflate from.
 */
public final class ElnoLorAdapterFactory extends Lambda implements Function0 {
    public ElnoLorAdapterFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new MediaDetailAdapter.ElnoLorView.ElnoLorAdapter(context);
    }

    public final Context context;
}
