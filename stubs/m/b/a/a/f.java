// Stands in for an unidentified dialog library's dialog (obfuscated name), known only from its one
// caller: a framework dialog whose a() dismisses it.
package m.b.a.a;

import android.app.Dialog;
import android.content.Context;

public class f extends Dialog {
    public f(Context context) {
        super(context);
    }

    public void a() {
        dismiss();
    }
}
