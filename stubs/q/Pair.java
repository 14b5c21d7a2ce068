// Stands in for kotlin.Pair (real name, R8 package); see g_2.
package q;

public class Pair<A, B> extends g_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
