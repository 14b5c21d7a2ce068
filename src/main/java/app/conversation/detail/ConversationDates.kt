/*
 * Thin top-level wrappers that forward to DateFormatting and DateTimeConverters, giving Kotlin
 * callers receiver syntax on Date and ZonedDateTime.
 */
package app.conversation.detail

import android.content.Context
import app.common.DateFormatting
import app.common.DateTimeConverters
import java.util.Date
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

// The date helpers the detail rows call, handing on to the app's date formatting.
fun parseDate(date: String): Date? = DateFormatting.parseDate(date)

fun Date.formatDateWithYear(context: Context): String = DateFormatting.formatDateAndYear(this, context)

fun Date.formatTimeOnly(context: Context): String = DateFormatting.formatTimeOnly(this, context)

fun toSingaporeTime(localDateTime: LocalDateTime): ZonedDateTime = DateTimeConverters.toSingaporeTime(localDateTime)

/**
 * DateTimeExtensions.kt declares an extension with the same name that forwards to DateFormatterKt
 * instead, so the import decides which conversion runs.
 */
fun ZonedDateTime.toSystemZone(): ZonedDateTime = DateTimeConverters.toSystemZone(this)
