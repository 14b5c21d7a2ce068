/*
 * Contract for injecting the dependencies of a TutorialVideosFragment.
 */
package app.support;

import com.privivio.privivio.ui.support.TutorialVideosFragment;

public interface TutorialVideosInjector {
    void injectTutorialVideosFragment(TutorialVideosFragment tutorialVideosFragment);
}
