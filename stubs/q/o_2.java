// Stands in for kotlin.Unit under its R8 name: a = Unit.INSTANCE (the real object).
package q;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
