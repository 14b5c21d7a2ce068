/*
 * Zero-argument Kotlin function object whose invoke() creates a fresh MedicineAdapter from the
 * stored context on each call, so no adapter instance is shared between callers.
 */
package app.conversation.detail;

import android.content.Context;

import app.conversation.ui.MedicineAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextMetadataFactory extends Lambda implements Function0 {
    public final Context context;

    public ContextMetadataFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new MedicineAdapter(context);
    }
}
