package app.support;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.ui.common.PrivacyPolicyActivity;
import com.privivio.privivio.ui.support.SupportFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public PrivacyPolicyClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyActivity.Companion companion = PrivacyPolicyActivity.Companion;
        Context context = supportFragment.d1();
        // Passes true: the privacy policy. TermsClickListener builds the same activity's intent
        // with false, the terms of use.
        supportFragment.startActivity(companion.createIntent(context, true));
    }
}
