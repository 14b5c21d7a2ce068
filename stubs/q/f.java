// Stands in for kotlin.NoWhenBranchMatchedException under its R8 name: extends the real class.
package q;

public class f extends kotlin.NoWhenBranchMatchedException {
    public f() {
        super();
    }
}
