/*
 * Adapts a Kotlin Function0 that yields a Boolean to the boolean-returning a() callback by
 * invoking it and unboxing the result on each call.
 */
package app.main.coroutines;

import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;

public final class BooleanSupplierAdapter implements h.t.w.b_2.b_3 {
    public final Function0 function;

    public BooleanSupplierAdapter(final Function0 function0) {
        this.function = function0;
    }

    @Override
    public final boolean a() {
        Object invoke = this.function.invoke();
        Intrinsics.b(invoke, "invoke(...)");
        // The supplier must return a Boolean: any other type throws ClassCastException here.
        return ((Boolean) invoke).booleanValue();
    }
}
