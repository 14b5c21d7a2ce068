// Stands in for kotlin.jvm.internal.Intrinsics under its R8 name (q.v.c.j_2; also q.v.c.j and
// q.v.c.Intrinsics): the obfuscated members and the real ones, handing on to the real class.
package q.v.c;

public class j_2 {
    protected j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        // Unlike Kotlin, whose checkExpressionValueIsNotNull throws IllegalStateException on null,
        // this stub hands on to checkNotNullExpressionValue and so throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNull with a message */
    public static void c(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String paramName) {
        // Unlike Kotlin, whose checkParameterIsNotNull throws IllegalArgumentException on null,
        // this stub hands on to checkNotNullParameter and so throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** stringPlus */
    public static String j(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        b(value, expression);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void checkNotNull(Object value, String message) {
        c(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        d(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        f(value, paramName);
    }

    public static String stringPlus(String self, Object other) {
        return j(self, other);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        l(propertyName);
    }
}
