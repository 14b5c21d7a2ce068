/*
 * Entry point that JourneyBaseFragment.inject casts its component to, so it can inject a
 * JourneyFragment.
 */
package app.journey.ui;

import com.privivio.privivio.ui.journey.JourneyFragment;

public interface JourneyFragmentEntryPoint {
    void injectJourneyFragment(JourneyFragment journeyFragment);
}
