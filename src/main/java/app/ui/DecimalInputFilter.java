package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import q.a0.Regex;

/**
 * A simple InputFilter for numeric/decimal fields.
 */
public final class DecimalInputFilter implements InputFilter {
	public static final DecimalInputFilter INSTANCE = new DecimalInputFilter();

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = "" + dest.subSequence(0, dstart) + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		// Existing text with the new characters in place must be digits, optionally with one '.' or ','
		// separator.
		if (!new Regex("\\d+[.,]?\\d*").b(result)) {
			// An empty result drops the typed characters.
			return "";
		}
		return source;
	}
}
