/*
 * Immutable value for one spinner entry: the language and country codes used to build a Locale,
 * plus the title shown to the user.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public final String language;
    public final String country;
    public final String title;

    public LanguageItem(String language, String country, String title) {
        this.language = language;
        this.country = country;
        this.title = title;
    }

    /**
     * Returns the title alone, so string conversion shows the label rather than the codes.
     */
    @Override
    public String toString() {
        return title;
    }

    /**
     * Two items are equal only when language, country and title all match, and a null field equals
     * only another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        if (!Intrinsics.areEqual(language, item.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, item.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 over the same fields as equals, so
        // equal items hash alike.
        int result = language.hashCode() * 31;
        result = (country.hashCode() + result) * 31;
        return title.hashCode() + result;
    }
}
