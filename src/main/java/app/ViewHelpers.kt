/*
 * Kotlin receiver-style wrappers over the static view helpers of ActivityUtils, so Kotlin code can
 * write view.show() or millis.formatDuration(context). Only loadColorPlaceholder calls Glide
 * itself.
 */
@file:JvmName("ViewHelpersKt")

package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.activities.ActivityUtils
import com.bumptech.glide.Glide

// Kotlin forms of the view helpers of app.activities.ActivityUtils, as the activity detail adapter
// calls them.

fun View.show() = ActivityUtils.show(this)

fun View.hide() = ActivityUtils.hide(this)

fun Long.formatDuration(context: Context): String = ActivityUtils.formatDuration(this, context)

fun loadUrlImage(imageView: ImageView, url: String?) = ActivityUtils.loadUrlImage(imageView, url)

/**
 * Loads the URL exactly as loadUrlImage does; the thumbnail gets no separate handling.
 */
fun loadMediaThumbnail(imageView: ImageView, url: String?) = ActivityUtils.loadUrlImage(imageView, url)

/**
 * A null resource leaves the image view as it was.
 */
fun loadResourceImage(imageView: ImageView, resource: Int?) {
    resource?.let { ActivityUtils.loadResourceImage(imageView, it) }
}

fun loadColorPlaceholder(imageView: ImageView, drawable: Drawable) {
    Glide.with(imageView).load(drawable).into(imageView)
}
