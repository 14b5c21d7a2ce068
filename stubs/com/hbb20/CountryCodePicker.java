// Stand-in for hbb20 CountryCodePicker: a spinner of country calling codes, defaulting to the
// device locale's country; getSelectedCountryCodeWithPlus() gives e.g. "+65".
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.Locale;

public class CountryCodePicker extends AppCompatSpinner {
    /**
     * Sixteen entries only, where the real picker lists nearly every country; a device locale
     * outside them leaves index 0 (SG) selected.
     */
    private static final String[][] COUNTRIES = {
            {"SG", "65"}, {"MY", "60"}, {"ID", "62"}, {"TH", "66"}, {"PH", "63"}, {"VN", "84"},
            {"CN", "86"}, {"HK", "852"}, {"TW", "886"}, {"JP", "81"}, {"KR", "82"}, {"IN", "91"},
            {"AU", "61"}, {"NZ", "64"}, {"GB", "44"}, {"US", "1"}};

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[COUNTRIES.length];
        int selected = 0;
        String country = Locale.getDefault().getCountry();
        for (int i = 0; i < COUNTRIES.length; i++) {
            labels[i] = COUNTRIES[i][0] + " +" + COUNTRIES[i][1];
            if (COUNTRIES[i][0].equals(country)) selected = i;
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels));
        setSelection(selected);
    }

    public String getSelectedCountryCode() {
        int position = Math.max(0, getSelectedItemPosition());
        return COUNTRIES[position][1];
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }
}
