/*
 * Sends the PIN screen back by forwarding the click to the host activity's onBackPressed;
 * requireActivity throws if the fragment is detached.
 */
package app.login;

import android.view.View;

import com.privivio.privivio.ui.login.PINCodeLoginFragment;

public final class PinBackClickListener implements View.OnClickListener {
    public final PINCodeLoginFragment fragment;

    public PinBackClickListener(PINCodeLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
