// R8 name of androidx.core.content.ContextCompat (core 1.6.0): b = getColor, c.b = getDrawable,
// a_4 = the class's lock object.
package h.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    public static final Object a_4 = new Object();

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class c {
        private c() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
