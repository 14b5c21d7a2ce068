// Stands in for NiceSpinner's OnSpinnerItemSelectedListener under its obfuscated name (a = onItemSelected).
package w.a.a;

import android.view.View;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public interface g_2 extends OnSpinnerItemSelectedListener {
    void a(NiceSpinner spinner, View view, int position, long id);

    @Override
    default void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        a(parent, view, position, id);
    }
}
