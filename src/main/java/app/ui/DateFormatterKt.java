/*
 * Converts between Date, LocalDateTime and ZonedDateTime and renders dates as display text.
 * Display methods use either Android DateUtils flags, which follow the device locale, or
 * SimpleDateFormat patterns, some of them read from string resources so translations decide the
 * layout. Zone conversions use the system default zone, UTC or Asia/Singapore, as each method
 * names.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateUtils;

import com.privivio.privivio.R;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import q.v.c.Intrinsics;

import w.a.a.i_2;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Format this Date into a relative presentation if it is within today.
 *
 * See [DateUtils.isToday].
 */
public final class DateFormatterKt {
	/**
	 * A date counts as today by DateUtils.isToday against the device clock and zone. It then
	 * becomes the today label, a space and the time alone; any other date gets date, year and time
	 * from formatDateTime2.
	 */
	public static final String formatRelativeDate(Date date, Context context) {
		Intrinsics.e(date, "<this>");
		Intrinsics.e(context, "context");

		Calendar myCalendar = Calendar.getInstance();
		myCalendar.setTime(date);

		String todayString = context.getString(R.string.today);
		Intrinsics.d(todayString, "context.getString(R.string.today)");

		if (DateUtils.isToday(date.getTime())) {
			Intrinsics.e(date, "<this>");
			Intrinsics.e(context, "context");

			String todayFormattedDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
			Intrinsics.d(todayFormattedDate, "formatDateTime(\n        \u2026ls.FORMAT_SHOW_TIME\n    )");
			return todayString + " " + todayFormattedDate;
		} else {
			return formatDateTime2(date, context);
		}
	}

	public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("EEEE, dd MMM yyyy, hh:mm a");

	public final static LocalDateTime toLocalDateTime2(Date date) {
		Intrinsics.e(date, "<this>");
		return i_2.v(new Timestamp(date.getTime()));
	}

	public final static String formatDateWithAbbrevMonth(Date date, Context context) {
		Intrinsics.e(date, "<this>");
		Intrinsics.e(context, "context");
		// The flags are separate bits, so adding them equals OR-ing them. The result shows the
		// date with year and an abbreviated month, and no time.
		String value = DateUtils.formatDateTime(context, date.getTime(),
				DateUtils.FORMAT_SHOW_DATE + DateUtils.FORMAT_SHOW_YEAR + DateUtils.FORMAT_ABBREV_MONTH);
		Intrinsics.d(value, "formatDateTime(\n        \u2026FORMAT_ABBREV_MONTH\n    )");
		return value;
	}

	public final static String formatDateTime2(Date date, Context context) {
		Intrinsics.e(date, "<this>");
		Intrinsics.e(context, "context");
		String value = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE + DateUtils
				.FORMAT_SHOW_YEAR + DateUtils.FORMAT_SHOW_TIME);
		Intrinsics.d(value, "formatDateTime(\n        \u2026ls.FORMAT_SHOW_TIME\n    )");
		return value;
	}

	public final static String formatDateRange(Date date, Context context) {
		Intrinsics.e(date, "<this>");
		Intrinsics.e(context, "context");
		// The pattern comes from the format_from_to resource and is applied to this single date in
		// the default locale.
		String format = context.getString(R.string.format_from_to);
		Intrinsics.d(format, "context.getString(R.string.format_from_to)");
		String value = new SimpleDateFormat(format).format(date);
		Intrinsics.d(value, "SimpleDateFormat(format).format(this)");
		return value;
	}

	public final static Date localDateTimeToDate(LocalDateTime localDateTime) {
		Intrinsics.e(localDateTime, "<this>");
		// Reads the wall-clock value as local to the device's default zone. For a time inside a
		// daylight-saving gap, ZonedDateTime.of shifts it forward by the gap length.
		Date date = i_2.u(ZonedDateTime.of(localDateTime, ZoneId.systemDefault()).toInstant());
		Intrinsics.d(date, "toDate(atZone(ZoneId.systemDefault()).toInstant())");
		return date;
	}

	public final static String formatDayMonth(Date date) {
		Intrinsics.e(date, "<this>");
		String dateString = new SimpleDateFormat("dd MMMM").format(date);
		Intrinsics.d(dateString, "SimpleDateFormat(\"dd MMMM\").format(this)");
		return dateString;
	}

	public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

	public final static String formatIso8601(Date date) {
		Intrinsics.e(date, "<this>");
		// SimpleDateFormat prints any run of Z as a four-digit offset without a colon, in the
		// default zone; for a zone at UTC+8 the text ends in +0800.
		String iso7601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(date);
		Intrinsics.d(iso7601, "SimpleDateFormat(\"yyyy-M…mm:ssZZZZZ\").format(this)");
		return iso7601;
	}

	public final static Date parseDate(String date) {
		Intrinsics.e(date, "<this>");
		try {
			return isoDateFormat.parse(date);
		} catch (ParseException ex) {
			return new Date();
		}
	}

	public final static String formatStartTime(Date date, Context context) {
		Intrinsics.e(date, "<this>");
		Intrinsics.e(context, "context");
		if (DateUtils.isToday(date.getTime())) {
			String formatToday = context.getString(R.string.format_start_time_today);
			Intrinsics.d(formatToday, "context.getString(R.stri\u2026.format_start_time_today)");
			String todayString = context.getString(R.string.today);
			Intrinsics.d(todayString, "context.getString(R.string.today)");
			// The today label and the time text formatted by format_start_time_today go to
			// Intrinsics.j; other days use the format_start_time_not_today pattern alone.
			return Intrinsics.j(todayString,
					new SimpleDateFormat(formatToday).format(date));
		} else {
			String formatNotToday = context.getString(R.string.format_start_time_not_today);
			Intrinsics.d(formatNotToday, "context.getString(R.stri…mat_start_time_not_today)");
			String value = new SimpleDateFormat(formatNotToday).format(date);
			Intrinsics.d(value, "{\n        SimpleDateForm…Today).format(this)\n    }");
			return value;
		}
	}

	public final static Date zonedToDate(ZonedDateTime zonedDateTime) {
		Intrinsics.e(zonedDateTime, "<this>");
		Date date = i_2.u(zonedDateTime.toInstant());
		Intrinsics.d(date, "toDate(this.toInstant())");
		return date;
	}

	public final static ZonedDateTime toSystemZone(ZonedDateTime zonedDateTime) {
		Intrinsics.e(zonedDateTime, "<this>");
		// Keeps the instant and changes only the zone, so the wall clock moves: 12:00 at UTC+8
		// becomes 04:00 on a UTC device.
		ZonedDateTime value = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault());
		Intrinsics.d(value, "withZoneSameInstant(ZoneId.systemDefault())");
		return value;
	}

	public final static ZonedDateTime toUtcZoned(LocalDateTime localDateTime) {
		Intrinsics.e(localDateTime, "<this>");
		// Attaches UTC to the unchanged wall-clock value, with no shift.
		ZonedDateTime value = ZonedDateTime.of(localDateTime, ZoneId.of("UTC"));
		Intrinsics.d(value, "of(this, ZoneId.of(\"UTC\"))");
		return value;
	}

	public final static Date toSingaporeDate(LocalDateTime localDateTime) {
		Intrinsics.e(localDateTime, "<this>");
		// The value is read as Singapore time, UTC+8, so 09:00 means 01:00 UTC. Moving it to the
		// system zone keeps that instant, so the resulting Date does not depend on the device
		// zone.
		ZonedDateTime singaporeZoned = ZonedDateTime.of(localDateTime, ZoneId.of("Asia/Singapore"));
		Intrinsics.d(singaporeZoned, "of(this, ZoneId.of(\"Asia/Singapore\"))");
		return zonedToDate(toSystemZone(singaporeZoned));
	}
}
