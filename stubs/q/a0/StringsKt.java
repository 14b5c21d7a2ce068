// Stands in for kotlin.text.StringsKt (real name, R8 package, R8 members); see h_2.
package q.a0;

public final class StringsKt extends h_2 {
    private StringsKt() {
    }
}
