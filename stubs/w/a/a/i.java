// Stands in for the same R8-merged ThreeTenBP holder under another spelling; see i_2.
package w.a.a;

public final class i extends i_2 {
    private i() {
    }
}
