package app.time;

import w.d.a.v.c;

public final class DateFormats {
	/**
	 * Pattern is year-month-day then 24-hour time to seconds, without any zone field.
	 */
	public static final c dateTimeFormat = c.d("yyyy-MM-dd HH:mm:ss");
}
