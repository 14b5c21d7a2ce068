/*
 * Injection entry point; HiltActivityDetailFragment casts its component to it and calls it once
 * per instance.
 */
package app.activity.detail;

import com.privivio.poop.ui.activity.ActivityDetailFragment;

public interface FragmentInjector {
  void injectActivityDetailFragment(ActivityDetailFragment activityDetailFragment);
}
