/*
 * Kotlin two-argument function called with a spinner position and a LanguageItem; the position
 * itself is not used. When the fragment's selectionEnabled flag is set, it gives a builder on the
 * spinner's context the restart message, a change action bound to LanguageChangeListener and a
 * cancel action bound to SpinnerCancelListener. When the flag is clear, it only returns Unit.
 */
package app.settings;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.settings.SettingsFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q.v.c.Lambda;

/**
 * Asks for confirmation before switching the language, since the app restarts.
 */
public final class SpinnerSelectionHandler extends Lambda implements Function2<Integer, LanguageItem, Unit> {
    public final SettingsFragment fragment;
    public final PowerSpinnerView spinnerView;

    @Override
    public Unit invoke(Integer position, LanguageItem item) {
        // While selectionEnabled is false a pick is ignored, and SpinnerCancelListener sets it
        // back to true after a cancel.
        if (fragment.selectionEnabled) {
            b.v.a.d.n.b_2 builder = new b.v.a.d.n.b_2(spinnerView.getContext());
            builder.f(R.string.the_app_will_restart);
            b.v.a.d.n.b_2 withChange = builder.h(R.string.change, new LanguageChangeListener(fragment, item));
            withChange.g(R.string.cancel, new SpinnerCancelListener(fragment, spinnerView)).e();
        }
        return Unit.INSTANCE;
    }

    public SpinnerSelectionHandler(SettingsFragment fragment, PowerSpinnerView spinnerView) {
        // super(2) declares the lambda's arity to Kotlin, matching Function2.
        super(2);
        this.fragment = fragment;
        this.spinnerView = spinnerView;
    }
}
