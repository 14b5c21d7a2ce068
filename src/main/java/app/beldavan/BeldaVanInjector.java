/*
 * Injection entry point; the Hilt base fragment casts its component to this interface and calls it
 * once.
 */
package app.beldavan;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

public interface BeldaVanInjector {
  void injectBeldaVanFragment(BeldaVanFragment beldaVanFragment);
}
