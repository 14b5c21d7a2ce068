/*
 * Moves from the password login screen to the PINCodeLoginFragment destination through the
 * fragment's NavController, with no arguments and no navigation options; findNavController fails
 * if the fragment is not inside a navigation host.
 */
package app.login;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

public final class PinLoginClickListener implements View.OnClickListener {
    public final PasswordLoginFragment fragment;

    public PinLoginClickListener(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.PINCodeLoginFragment, null, null);
    }
}
