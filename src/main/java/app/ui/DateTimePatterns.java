package app.ui;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimePatterns {
	/**
	 * A compile-time constant gets inlined, so reading ZERO elsewhere does not run the static
	 * block.
	 */
	public static final int ZERO = 0x0;

	static {
		// the formatter is built but not kept
		DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	}
}
