package app.selbetra;

import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;

/**
 * Single-method callback that hands a SelbeTraFragment to its implementer.
 */
public interface SelbeTraCallback {
    void injectSelbeTraFragment(SelbeTraFragment fragment);
}
