/*
 * Zero-argument Kotlin function object that returns a new ChildAdapter built on the stored context
 * every time invoke() runs; nothing is cached between calls.
 */
package app.conversation.detail;

import android.content.Context;

import app.conversation.ui.ChildAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextStoreFactory extends Lambda implements Function0 {
    public final Context context;

    public ContextStoreFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new ChildAdapter(context);
    }
}
