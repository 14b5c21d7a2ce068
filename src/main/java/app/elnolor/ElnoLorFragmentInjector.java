package app.elnolor;

import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment;

/**
 * The k() result is cast to this to inject ElnoLorFragment once attached.
 */
public interface ElnoLorFragmentInjector {
    void injectElnoLorFragment(ElnoLorFragment elnoLorFragment);
}
