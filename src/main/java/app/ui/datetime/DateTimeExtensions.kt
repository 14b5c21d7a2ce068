/*
 * @file:JvmName names the Java class DateTimeExtensionsKt. Each function passes its receiver as
 * the first argument, and fullDateFormat is a getter that reads DateFormatterKt's field on every
 * access.
 */
@file:JvmName("DateTimeExtensionsKt")

package app.ui.datetime

import android.content.Context
import app.ui.DateFormatterKt
import app.ui.ParsingKt
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import java.text.SimpleDateFormat
import java.util.Date

// Kotlin receivers for the date helpers of app.ui.DateFormatterKt and app.ui.ParsingKt.

val fullDateFormat: SimpleDateFormat
    get() = DateFormatterKt.fullDateFormat

fun Date.formatStartTime(context: Context): String = DateFormatterKt.formatStartTime(this, context)

/**
 * app.ui also declares this extension under the same name, so a file that imports both must alias
 * one of them or its calls become ambiguous.
 */
fun LocalDateTime.localDateTimeToDate(): Date = DateFormatterKt.localDateTimeToDate(this)

/**
 * Yields a nullable LocalTime, whereas parseLocalDate below is declared non-null.
 */
fun String.parseDateTimeAny(): LocalTime? = ParsingKt.parseDateTimeAny(this)

fun String.parseLocalDate(): LocalDate = ParsingKt.parseLocalDate(this)

fun Date.relativeDate(context: Context): String = DateFormatterKt.formatRelativeDate(this, context)

fun ZonedDateTime.toSystemZone(): ZonedDateTime = DateFormatterKt.toSystemZone(this)

fun LocalDateTime.toUtcZoned(): ZonedDateTime = DateFormatterKt.toUtcZoned(this)

fun ZonedDateTime.zonedToDate(): Date = DateFormatterKt.zonedToDate(this)
