// Stands in for kotlin.NoWhenBranchMatchedException (real name, R8 package): extends the real class.
package q;

public class NoWhenBranchMatchedException extends f {
    public NoWhenBranchMatchedException() {
        super();
    }
}
