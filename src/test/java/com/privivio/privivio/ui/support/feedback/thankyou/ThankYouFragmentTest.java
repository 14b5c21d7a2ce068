package com.privivio.privivio.ui.support.feedback.thankyou;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.support.ShellFragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After feedback: only a rating of 4 or 5, outside China, offers rating the app in the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThankYouFragmentTest {
    private int rateButtonAfter(int rating, boolean china) {
        ShellFragmentHost host = Robolectric.buildActivity(ShellFragmentHost.class).setup().get();
        new AppPreferences(host).setForceChina(china);
        ThankYouFragment fragment = new ThankYouFragment();
        Bundle args = new Bundle();
        args.putInt("rating", rating);
        fragment.setArguments(args);
        host.show(fragment);
        return host.findViewById(R.id.buttonRate).getVisibility();
    }

    @Test
    public void aHighRatingOutsideChinaOffersTheStore() {
        assertEquals(View.VISIBLE, rateButtonAfter(5, false));
    }

    @Test
    public void aMiddlingRatingOrChinaDoesNot() {
        assertEquals(View.GONE, rateButtonAfter(3, false));
        assertEquals(View.GONE, rateButtonAfter(5, true));
    }
}
