package app.beldavan;

import app.mobile.main.ui.communications.listeners.CommunicationActionListener;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

/**
 * Holds the fragment for communication callbacks; it adds no methods of its own.
 */
public final class BeldaVanActionListener implements CommunicationActionListener {
    public final BeldaVanFragment fragment;

    public BeldaVanActionListener(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }
}
