// androidx.appcompat.app.AppCompatActivity under its real name in the obfuscated package: the same adapter as h.b.c.h.
package h.b.c;

public class AppCompatActivity extends h {
    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    // addOnContextAvailableListener (ComponentActivity), as the Hilt activity bases call it.
    public final void u(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
