// Stands in for RapidFloatingActionButton's RapidFloatingActionHelper (obfuscated name): joins the
// layout (a), the button (b) and the content (c); a tap on the button toggles the content.
package b.j0.a;

import android.content.Context;

import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public class d implements b.j0.a.h.a {
    public final RapidFloatingActionLayout a;
    public final RapidFloatingActionButton b;
    public final c c;

    public d(Context context, RapidFloatingActionLayout layout, RapidFloatingActionButton button, c content) {
        this.a = layout;
        this.b = button;
        this.c = content;
    }

    @Override
    public void a() {
        if (a.isExpanded()) a.b(); else a.expandContent();
    }

    @Override
    public void b() {
        a.b();
    }

    @Override
    public void c() {
        a.expandContent();
    }
}
