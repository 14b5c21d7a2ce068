// R8 name of androidx.appcompat.app.AlertDialog (appcompat 1.3.1); only its Builder (a) is called:
// d = setTitle, a = setMessage, e = show.
package h.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class g_2 {
    private g_2() {
    }

    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        public a d(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a a(int messageId) {
            setMessage(messageId);
            return this;
        }

        public AlertDialog e() {
            return show();
        }

        @Override
        public a setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public a setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }
    }
}
