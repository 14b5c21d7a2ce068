/*
 * Arity-one Kotlin lambda that writes the ic_notification drawable resource id into field a_4 of
 * the d object it is given, then returns Unit.
 */
package com.privivio.privivio.notifications.ali;

import com.privivio.privivio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.d.a.c.d;

/**
 * Sets the icon of the notification header.
 */
public final class HeaderConfigurer extends Lambda implements Function1 {

    /**
     * The lambda captures no state, so one shared instance serves every call.
     */
    public static final HeaderConfigurer INSTANCE = new HeaderConfigurer();

    @Override
    public Object invoke(Object p1) {
        d header = (d) p1;
        Intrinsics.checkNotNullParameter(header, "$this$header");
        header.a_4 = R.drawable.ic_notification;
        return Unit.INSTANCE;
    }

    public HeaderConfigurer() {
        super(1);
    }
}
