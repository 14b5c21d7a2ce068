// Stands in for RapidFloatingActionButton's RapidFloatingActionContent (obfuscated name): the
// column shown above the button; a() builds its rows.
package b.j0.a;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class c extends LinearLayout {
    public b.j0.a.h.a listener;

    public c(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnRapidFloatingActionListener(b.j0.a.h.a listener) {
        this.listener = listener;
    }

    public abstract void a();
}
