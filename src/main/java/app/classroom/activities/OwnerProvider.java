/*
 * Returns the wrapped fragment itself. TimelineFragment2 passes it to ViewModelStoreProvider kind
 * 2, so the timeline view model uses that fragment's own store.
 */
package app.classroom.activities;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment target;

    @Override
    public Object invoke() {
        return target;
    }

    public OwnerProvider(Fragment target) {
        super(0);
        this.target = target;
    }
}
