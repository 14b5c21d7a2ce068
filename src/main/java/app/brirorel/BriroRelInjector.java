package app.brirorel;

import com.privivio.privivio.ui.brirorel.BriroRelFragment;

/**
 * Member-injection entry point that fills BriroRelFragment's dependencies.
 */
public interface BriroRelInjector {
    void injectBriroRelFragment(BriroRelFragment briroRelFragment);
}
