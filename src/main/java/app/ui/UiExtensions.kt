/*
 * @file:JvmName fixes the Java class name to UiExtensionsKt, so Java callers reach these functions
 * as static methods that take the receiver as their first parameter. Most of them only forward;
 * loadRoundedImage and buildGroupedNames hold their own logic.
 */
@file:JvmName("UiExtensionsKt")

package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.activities.ActivityUtils
import app.classroom.activities.StudentClassroomName
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.threeten.bp.LocalDateTime
import java.util.Date

// Kotlin receivers for the view helpers of app.activities.ActivityUtils and the date helpers of
// DateFormatterKt, as the class timeline adapter and the end-time updates call them.

fun View.hide() = ActivityUtils.hide(this)

fun View.setVisible(visible: Boolean) = ActivityUtils.setVisible(this, visible)

fun TextView.setStartDrawable(drawable: Drawable?) = ActivityUtils.setStartDrawable(this, drawable)

/**
 * ContextCompat.getDrawable returns a nullable Drawable and throws Resources.NotFoundException for
 * an id that does not exist.
 */
fun Context.loadDrawable(resource: Int): Drawable? = ContextCompat.getDrawable(this, resource)

fun ImageView.loadResourceImage(resource: Int) = ActivityUtils.loadResourceImage(this, resource)

fun ImageView.loadUrlImage(url: String?) = ActivityUtils.loadUrlImage(this, url)

/**
 * The corner radius is the grid dimension converted to pixels for this screen, and
 * Glide.with(this) ties the request to the view's lifecycle.
 */
fun ImageView.loadRoundedImage(url: String?) {
    Glide.with(this).load(url)
        .transform(RoundedCorners(resources.getDimensionPixelSize(com.privivio.privivio.R.dimen.material_baseline_grid_1x)))
        .into(this)
}

fun <A, B, R> zipNonNull(a: A?, b: B?, block: (A, B) -> R): R? = ActivityUtils.zipNonNull(a, b, block)

/** The children's names per classroom: "Ann, Ben From Class A". */
fun buildGroupedNames(students: List<StudentClassroomName>, context: Context, from: String): String =
    students.groupBy { it.classroomName }.map { (classroom, group) ->
        group.mapNotNull { it.student?.name }.joinToString() + " " + from + " " + classroom.orEmpty()
    }.joinToString(System.lineSeparator())

fun formatDuration(millis: Long, context: Context): String = ActivityUtils.formatDuration(millis, context)

/**
 * Declared to return a non-null Date, unlike the parseDate in conversation.detail, which returns
 * Date?.
 */
fun String.parseDate(): Date = DateFormatterKt.parseDate(this)

fun Date.formatDateRange(context: Context): String = DateFormatterKt.formatDateRange(this, context)

fun Date.formatDateTime2(context: Context): String = DateFormatterKt.formatDateTime2(this, context)

fun Date.formatDateWithAbbrevMonth(context: Context): String = DateFormatterKt.formatDateWithAbbrevMonth(this, context)

/**
 * The JvmName is required because the top-level localDateTimeToDate below compiles to the same
 * static signature in UiExtensionsKt; without it the two would clash.
 */
@JvmName("localDateTimeToDateOf")
fun LocalDateTime.localDateTimeToDate(): Date = DateFormatterKt.localDateTimeToDate(this)

fun localDateTimeToDate(localDateTime: LocalDateTime): Date = DateFormatterKt.localDateTimeToDate(localDateTime)

fun toSingaporeDate(localDateTime: LocalDateTime): Date = DateFormatterKt.toSingaporeDate(localDateTime)

fun formatIso8601(date: Date): String = DateFormatterKt.formatIso8601(date)
