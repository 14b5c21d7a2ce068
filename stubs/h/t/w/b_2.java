// R8 name of androidx.navigation.ui.AppBarConfiguration (navigation-ui 2.3.5). The real class is
// final, so only its nested OnNavigateUpListener (b_3, a = onNavigateUp) stands here.
package h.t.w;

import androidx.navigation.ui.AppBarConfiguration;

public final class b_2 {
    private b_2() {
    }

    public interface b_3 extends AppBarConfiguration.OnNavigateUpListener {
        boolean a();

        @Override
        default boolean onNavigateUp() {
            return a();
        }
    }
}
