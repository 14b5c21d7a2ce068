/*
 * A zero-argument Kotlin function that builds a StudentsAdapter when invoked. StudentsAdapter is
 * an inner class of TaggedStudentsView, so the factory keeps that view and creates the adapter
 * through it with the stored Context.
 */
package app.album.mediadetail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StudentsAdapterFactory extends Lambda implements Function0 {
    public final Context context;
    public final MediaDetailAdapter.TaggedStudentsView taggedStudentsView;


    @Override
    public Object invoke() {
        return taggedStudentsView.new StudentsAdapter(context);
    }

    public StudentsAdapterFactory(MediaDetailAdapter.TaggedStudentsView taggedStudentsView, Context context) {
        super(0);
        this.taggedStudentsView = taggedStudentsView;
        this.context = context;
    }
}
