// Stands in for kotlin.text.StringsKt under another R8 spelling; see h_2.
package q.a0;

public final class h extends h_2 {
    private h() {
    }
}
