// Stands in for kotlin.Unit (real name, R8 package): INSTANCE and its R8 name a are the real object.
package q;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
