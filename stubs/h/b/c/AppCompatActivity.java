// androidx.appcompat.app.AppCompatActivity under its real name in the obfuscated package: the same adapter as h.b.c.h.
package h.b.c;

public class AppCompatActivity extends h {
    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
