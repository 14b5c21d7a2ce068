// R8 name of androidx.core.os.BundleKt (core-ktx 1.6.0): d = bundleOf; s = ViewGroup.get(index)
// (ViewGroupKt), merged into the same class. Pairs may be kotlin.Pair or a Pair stand-in that
// offers getFirst/getSecond (or component1/component2).
package h.i.b;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class e {
    public static Bundle d(Object... pairs) {
        // A null array gives an empty Bundle here, where the real bundleOf rejects a null vararg.
        kotlin.Pair[] real = new kotlin.Pair[pairs == null ? 0 : pairs.length];
        for (int i = 0; i < real.length; i++) {
            real[i] = toPair(pairs[i]);
        }
        return androidx.core.os.BundleKt.bundleOf(real);
    }

    public static View s(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    @SuppressWarnings("rawtypes")
    static kotlin.Pair toPair(Object pair) {
        if (pair instanceof kotlin.Pair) {
            return (kotlin.Pair) pair;
        }
        try {
            return new kotlin.Pair(part(pair, "getFirst", "component1"), part(pair, "getSecond", "component2"));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Not a pair: " + pair, ex);
        }
    }

    private static Object part(Object pair, String name, String alternative) throws ReflectiveOperationException {
        Method method;
        try {
            method = pair.getClass().getMethod(name);
        } catch (NoSuchMethodException ex) {
            method = pair.getClass().getMethod(alternative);
        }
        return method.invoke(pair);
    }
}
