/*
 * Shows the thank-you screen after feedback. It reads the submitted rating from the fragment
 * arguments and wires the done button to support navigation. It shows a store rating button only
 * to users who gave a high rating and are not treated as being in China. The China decision uses
 * the stored override when it is set, and the country guess otherwise.
 */
package com.privivio.privivio.ui.support.feedback.thankyou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.privivio.privivio.R;
import com.privivio.privivio.data.country.CountryGuesser;
import com.privivio.privivio.data.preferences.AppPreferences;

import app.feedback.thankyou.ui.HiltThankYouFragmentBase;
import app.feedback.thankyou.ui.PlayStoreRateClickListener;
import app.feedback.thankyou.ui.SupportNavClickListener;

import timber.log.Timber;

public final class ThankYouFragment extends HiltThankYouFragmentBase {

        public static final int DEFAULT_VALUE = 0;

        public AppPreferences appPreferences;

        public boolean ratingHigh;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Timber.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
                return inflater.inflate(R.layout.fragment_thank_you, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                Timber.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);
                Bundle args;

                if ((args = getArguments()) != null) {
                        // Ratings of 4 and above count as high, and 3 or below do not. A missing
                        // "rating" key reads as 0, and with no arguments at all the field keeps
                        // its default of false.
                        ratingHigh = args.getInt("rating") > 3;
                }

                getView().<Button>findViewById(R.id.buttonDone).setOnClickListener(new SupportNavClickListener(this));

                // A non-null stored value takes precedence over CountryGuesser, so a forced false
                // shows the button even where the guess says China.
                Boolean forceChina = appPreferences.getForceChina();
                boolean isChinaAndroid =
                        forceChina == null ?
                                CountryGuesser.INSTANCE.isChina() :
                                forceChina;

                getView().<Button>findViewById(R.id.buttonRate).setVisibility((ratingHigh && !isChinaAndroid) ? View.VISIBLE : View.GONE);
                getView().<Button>findViewById(R.id.buttonRate).setOnClickListener(new PlayStoreRateClickListener(this));
        }
}
