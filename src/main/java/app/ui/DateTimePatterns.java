package app.ui;

import w.d.a.v.DateTimeFormatter;

public final class DateTimePatterns {
	/**
	 * A compile-time constant gets inlined, so reading ZERO elsewhere does not run the static
	 * block.
	 */
	public static final int ZERO = 0x0;

	static {
		// the formatter is built but not kept
		DateTimeFormatter.d("yyyy-MM-dd HH:mm:ss");
	}
}
