/*
 * Observer that ignores the emitted value and calls f() on the schools spinner and then the years
 * spinner, both found in the view H. Neither lookup is checked, so a null H or a missing view
 * throws a NullPointerException.
 */
package app.drawer;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

import h.p.c0;

public final class SpinnerResetObserver<T> implements c0<T> {
    public final DrawerFragment fragment;

    public SpinnerResetObserver(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public final void a(T t) {
        View view = this.fragment.H;
        View view2 = null;
        ((PowerSpinnerView) (view == null ? null : view.findViewById(R.id.powerSpinnerSchools))).f();
        View view3 = this.fragment.H;
        if (view3 != null) {
            view2 = view3.findViewById(R.id.powerSpinnerYears);
        }
        ((PowerSpinnerView) view2).f();
    }
}
