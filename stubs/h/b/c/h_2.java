// The second obfuscated spelling of androidx.appcompat.app.AppCompatActivity: the same adapter as h.b.c.h.
package h.b.c;

public class h_2 extends h {
    public h_2() {
        super();
    }

    public h_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
