// Adapter for com.google.android.material.dialog.MaterialAlertDialogBuilder (material 1.4.0)
// under its obfuscated name: i/j = setTitle, f = setMessage, h = setPositiveButton,
// g = setNegativeButton, e = show.
package b.v.a.d.n;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public b_2 i(int titleId) {
        setTitle(titleId);
        return this;
    }

    public b_2 j(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 f(int messageId) {
        setMessage(messageId);
        return this;
    }

    public b_2 h(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b_2 g(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog e() {
        return show();
    }
}
