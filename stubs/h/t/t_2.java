// R8 name of androidx.navigation.Navigation's view lookup (navigation 2.3.5): a = findNavController(View).
package h.t;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class t_2 {
    private t_2() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
