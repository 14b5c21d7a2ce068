// R8 name of androidx.viewbinding.ViewBinding: c = getRoot.
package h.d0;

import android.view.View;

public interface a extends androidx.viewbinding.ViewBinding {
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
