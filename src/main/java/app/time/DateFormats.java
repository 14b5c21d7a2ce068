/*
 * Shared ThreeTen formatter for year-month-day text with 24-hour time to the second.
 */
package app.time;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {
	public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
}
