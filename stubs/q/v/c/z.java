// Stands in for kotlin.jvm.internal.Reflection under its R8 name: a = getOrCreateKotlinClass.
package q.v.c;

import kotlin.reflect.KClass;

public class z {
    protected z() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return a(javaClass);
    }
}
