/*
 * Receives a FeedbackFragment to fill its dependencies; InjectableFeedbackFragment casts its
 * component to this type.
 */
package app.feedback.ui;

import com.privivio.privivio.ui.support.feedback.FeedbackFragment;

public interface FeedbackInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
