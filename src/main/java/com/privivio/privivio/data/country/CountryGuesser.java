/*
 * Guesses China by an exact match of the default time zone's US-English display name; any other
 * name gives false.
 */
package com.privivio.privivio.data.country;

import java.util.Locale;
import java.util.TimeZone;

public final class CountryGuesser {
    private CountryGuesser() {
    }

    public final boolean isChina() {
        return TimeZone.getDefault().getDisplayName(Locale.US)
                .equals("China Standard Time");
    }

    public static final CountryGuesser INSTANCE = new CountryGuesser();
}
