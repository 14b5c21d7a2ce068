package com.privivio.privivio.ui.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.common.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support page's links: help centre and user guide in the browser, policy and terms in the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportFragmentTest {
    private Intent click(ShellFragmentHost host, int id) {
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheHelpCentreAndTheTermsOfUse() {
        ShellFragmentHost host = Robolectric.buildActivity(ShellFragmentHost.class).setup().get();
        host.show(new SupportFragment());

        Intent helpCentre = click(host, R.id.textViewHelpCentre);
        assertEquals(Intent.ACTION_VIEW, helpCentre.getAction());
        assertEquals(Uri.parse(host.getString(R.string.help_centre_url)), helpCentre.getData());

        Intent terms = click(host, R.id.textViewTermsOfUse);
        assertEquals(PrivacyPolicyActivity.class.getName(), terms.getComponent().getClassName());
    }
}
