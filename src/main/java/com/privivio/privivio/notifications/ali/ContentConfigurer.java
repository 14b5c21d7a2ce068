/*
 * Arity-one Kotlin lambda that copies the title and message captured at construction into fields
 * a_4 and b_4 of the c.c_2 object it is invoked on, then returns Unit.
 */
package com.privivio.privivio.notifications.ali;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.d.a.c.c;

/**
 * Sets the title and message of the notification content.
 */
public final class ContentConfigurer extends Lambda implements Function1 {
    public final String dataTitle;
    public final String dataMessage;

    @Override
    public Object invoke(Object p1) {
        c.c_2 content = (c.c_2) p1;
        // A null argument throws here, before either field is written.
        Intrinsics.checkNotNullParameter(content, "$this$content");
        content.a_4 = this.dataTitle;
        content.b_4 = this.dataMessage;
        return Unit.INSTANCE;
    }

    public ContentConfigurer(String dataTitle, String dataMessage) {
        super(1);
        this.dataTitle = dataTitle;
        this.dataMessage = dataMessage;
    }
}
