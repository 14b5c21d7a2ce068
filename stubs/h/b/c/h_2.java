// The second obfuscated spelling of androidx.appcompat.app.AppCompatActivity: the same adapter as h.b.c.h.
package h.b.c;

public class h_2 extends h {
    public h_2() {
        super();
    }

    public h_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    // addOnContextAvailableListener (ComponentActivity), as the Hilt activity bases call it.
    public final void u(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
