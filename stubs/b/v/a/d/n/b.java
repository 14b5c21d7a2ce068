// Adapter for com.google.android.material.dialog.MaterialAlertDialogBuilder (material 1.4.0)
// under its second obfuscated spelling; the same builder as b_2.
package b.v.a.d.n;

import android.content.Context;
import android.content.DialogInterface;

public class b extends b_2 {
    public b(Context context) {
        super(context);
    }

    @Override
    public b j(CharSequence title) {
        super.j(title);
        return this;
    }

    @Override
    public b h(int textId, DialogInterface.OnClickListener listener) {
        super.h(textId, listener);
        return this;
    }
}
