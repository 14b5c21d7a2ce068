package com.privivio.privivio.ui.common;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.privivio.privivio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reading the terms of use: the app's own themed activity renders the Markdown it ships. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsTheTermsOfUseAsRenderedText() {
        Intent intent = PrivacyPolicyActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false);
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();

        String shown = ((TextView) activity.findViewById(R.id.textView)).getText().toString();
        // The heading is rendered: its Markdown marker is gone, its words are there.
        assertTrue(shown, shown.startsWith("Terms of use"));
        assertTrue(shown, shown.contains("Keep the information of children and parents private."));
    }
}
