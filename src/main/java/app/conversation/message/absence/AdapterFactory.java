package app.conversation.message.absence;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily builds the class list adapter of an absence item view.
public final class AdapterFactory extends Lambda implements Function0 {
    public final Context context;

    public AdapterFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new ClassAbsenceAdapter(this.context);
    }
}
