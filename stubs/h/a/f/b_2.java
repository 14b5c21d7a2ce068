// R8 name of androidx.activity.contextaware.OnContextAvailableListener (activity 1.3.1): a = onContextAvailable.
package h.a.f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
