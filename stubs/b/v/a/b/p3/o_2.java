// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; util.Assertions (e = checkState).
package b.v.a.b.p3;

public final class o_2 {
    private o_2() {
    }

    public static void e(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
