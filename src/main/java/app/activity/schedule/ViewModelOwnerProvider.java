/*
 * Function that returns the fragment it was built with. NowFragment passes it to
 * ViewModelStoreProvider kind 2, so the store used is the fragment's own.
 */
package app.activity.schedule;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import q.v.c.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.$this_viewModels;
    }
}
