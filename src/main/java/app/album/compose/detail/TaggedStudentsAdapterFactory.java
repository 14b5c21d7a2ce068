/*
 * Function0 whose invoke builds a new TaggedStudentsAdapter over the stored context.
 * TaggedStudentsView uses it for its Lazy adapter delegate.
 */
package app.album.compose.detail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaggedStudentsAdapterFactory extends Lambda implements Function0 {
    public TaggedStudentsAdapterFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new MediaDetailAdapter.TaggedStudentsView.TaggedStudentsAdapter(context);
    }

    public final Context context;
}
