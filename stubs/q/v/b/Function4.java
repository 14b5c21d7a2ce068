// Stands in for kotlin.jvm.functions.Function4 (real name, R8 package); see r_2.
package q.v.b;

public interface Function4<P1, P2, P3, P4, R> extends r_2<P1, P2, P3, P4, R> {
}
