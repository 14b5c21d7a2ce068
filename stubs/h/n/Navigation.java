// androidx.navigation.Navigation under its real name in an obfuscated package: hands on to the real one.
package h.n;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

public final class Navigation {
    private Navigation() {
    }

    public static NavController findNavController(View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }

    public static NavController findNavController(Activity activity, int viewId) {
        return androidx.navigation.Navigation.findNavController(activity, viewId);
    }
}
