/*
 * Forwards floating-action-menu selections to MainActivity. Both callbacks, a and b, behave
 * identically: they ignore the clicked item and pass only its index, plus the helper captured at
 * construction, to MainActivity.handleQuickAction. Which callback fires therefore makes no
 * difference to the resulting action.
 */
package app.main.coroutines;

import com.privivio.privivio.ui.main.MainActivity;

import q.v.c.Intrinsics;

public final class FabSelectionListener implements b.j0.a.g.a.b_2.a<Object> {
    public final MainActivity activity;

    public final b.j0.a.d rfabHelper;

    public FabSelectionListener(MainActivity mainActivity, b.j0.a.d helper) {
        this.activity = mainActivity;
        this.rfabHelper = helper;
    }

    @Override
    public void a(int i, b.j0.a.g.a.a<Object> item) {
        MainActivity mainActivity = this.activity;
        b.j0.a.d helper = this.rfabHelper;
        Intrinsics.d(helper, "rfabHelper");
        // The index alone picks the quick action, so reordering the menu items changes which
        // action each position triggers.
        MainActivity.handleQuickAction(mainActivity, helper, i);
    }

    @Override
    public void b(int i, b.j0.a.g.a.a<Object> item) {
        MainActivity mainActivity = this.activity;
        b.j0.a.d helper = this.rfabHelper;
        Intrinsics.d(helper, "rfabHelper");
        MainActivity.handleQuickAction(mainActivity, helper, i);
    }
}
