/*
 * Click listener that opens the help-centre address, taken from resources, in an app that can view
 * it.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.SupportFragment;

public final class HelpCentreClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public HelpCentreClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        // The URI is parsed from the string that j0 returns for help_centre_url. The system
        // chooses the activity that handles the VIEW action for that URI.
        supportFragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(supportFragment.j0(R.string.help_centre_url))));
    }
}
