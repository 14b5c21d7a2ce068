package app.support;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.ui.common.PrivacyPolicyActivity;
import com.privivio.privivio.ui.support.SupportFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public TermsClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyActivity.Companion companion = PrivacyPolicyActivity.Companion;
        Context context = supportFragment.d1();
        // Passes false: the terms of use. PrivacyPolicyClickListener builds the same activity's
        // intent with true, the privacy policy.
        supportFragment.startActivity(companion.createIntent(context, false));
    }
}
