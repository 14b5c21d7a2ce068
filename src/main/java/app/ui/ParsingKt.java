/*
 * Parses text into numbers, dates and times, and each method has its own fallback: null, today's
 * date, or further formats. It also holds a plural helper tied to the device language.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import q.a0.StringsKt;
import q.v.c.Intrinsics;

import w.a.a.i_2;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class ParsingKt {
	public static final Double parseDecimal(String obj) {
		Intrinsics.e(obj, "<this>");
		Double value;
		// Any exception during conversion or parsing yields null. Double.parseDouble also accepts
		// surrounding whitespace, exponent forms and words such as NaN.
		try {

			Intrinsics.e(obj, "<this>");
			value = Double.parseDouble(StringsKt.d(obj, ",", false, 2) ? StringsKt.t(obj, ",", ".", false, 4) : obj);
		} catch (Exception ignored) {
			return null;
		}

		return value;
	}

	public static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

	public final static LocalDate parseLocalDate(String parseLocalDate) {
		try {
			DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
			i_2.i(formatter, "formatter");
			return formatter.parse(parseLocalDate, LocalDate.FROM);
		} catch (Throwable err) {
			return LocalDate.now(org.threeten.bp.Clock.systemDefaultZone());
		}
	}

	public static final DateTimeFormatter timeFormatter24 = DateTimeFormatter.ofPattern("H:mm:ss", Locale.US);
	public static final DateTimeFormatter timeFormatter12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
	/**
	 * Same pattern as timeFormatter12 but in the default locale, so the AM/PM marker follows the
	 * device language.
	 */
	public static final DateTimeFormatter timeFormatterDefault = DateTimeFormatter.ofPattern("hh:mm a");

	public final static LocalTime parseDateTimeAny(String parseDateTimeAny) {
		Intrinsics.e(parseDateTimeAny, "<this>");
		LocalTime localTime = null;
		Object tmp1;
		try {
			// Formats are tried in order: US 12-hour, default-locale 12-hour, then 24-hour with
			// seconds. A later one runs only when the earlier attempt gave a
			// kotlin.Result.Failure. Example: 21:30:00 fails both 12-hour forms and is read by
			// timeFormatter24 as 21:30.
			tmp1 = LocalTime.parse(parseDateTimeAny, timeFormatter12);
		} catch (Throwable t) {
			tmp1 = m.h.c0.a.C(t);
		}
		LocalTime tmp2 = tmp1 instanceof kotlin.Result.Failure ? null : (LocalTime) tmp1;
		if (tmp2 == null) {
			Object tmp3;
			try {
				tmp3 = LocalTime.parse(parseDateTimeAny, timeFormatterDefault);
			} catch (Throwable t) {
				tmp3 = m.h.c0.a.C(t);
			}
			localTime = tmp3 instanceof kotlin.Result.Failure ? null : (LocalTime) tmp3;
			if (localTime == null) {
				Object tmp4_;
				try {
					tmp4_ = LocalTime.parse(parseDateTimeAny, timeFormatter24);
				} catch (Throwable t) {
					tmp4_ = m.h.c0.a.C(t);
				}
				localTime = tmp4_ instanceof kotlin.Result.Failure ? null : (LocalTime) tmp4_;
			}
		}
		// localTime stays null when the first format succeeded, so tmp2 is returned in that case;
		// otherwise the later attempt's result, possibly null, is returned.
		return localTime == null ? tmp2 : localTime;
	}
	public static final String pluralize(String pluralize, long quantity) {
		Intrinsics.e(pluralize, "<this>");

		String c = Locale.getDefault().getLanguage();
		Intrinsics.e(pluralize, "<this>");
		// Quantities of 1, 0 or below return the word unchanged, since the other branch needs
		// quantity > 1.
		if (Intrinsics.a(c, "en") && quantity > 1) {
			return Intrinsics.j(pluralize, "s");
		} else {
			return pluralize;
		}
	}

	public final static Date parseDate(String date) {
		Intrinsics.e(date, "<this>");
		try {
			return dateOnlyFormat.parse(date);
		} catch (ParseException ignored) {
			return null;
		}
	}
}
