// Stands in for the annotation kotlin.coroutines.jvm.internal.DebugMetadata (R8 name):
// c = class, f = source file, l = line numbers, m = method.
package q.s.k.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
