// Notify's Payload.Content under the obfuscated name m.d.a.c.c (stand-in); c_2 = Content.Default
// with a_4 = title, b_4 = text.
package m.d.a.c;

public final class c {
    private c() {
    }

    public static final class c_2 {
        public CharSequence a_4;
        public CharSequence b_4;
    }
}
