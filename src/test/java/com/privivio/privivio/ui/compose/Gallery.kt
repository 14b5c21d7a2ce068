/*
 * Answers any media query with the same two 8×8 JPEGs, written afresh into the app's cache on each
 * call, and ignores the uri, selection, arguments and sort order. Insert, delete and update change
 * nothing.
 */
package com.privivio.privivio.ui.compose

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** The device's media store as the media picker reads it: two photos, newest first. */
class Gallery : ContentProvider() {
    override fun onCreate() = true

    /**
     * Each row gives five values in a fixed order, so the caller's projection must name five
     * matching columns; MatrixCursor.addRow throws when the counts differ.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply {
            for ((added, name) in listOf("playground.jpg", "sandpit.jpg").withIndex()) {
                val photo = File(context!!.cacheDir, name)
                photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // 2L - added gives playground.jpg 2 and sandpit.jpg 1, so the first row carries
                // the larger value.
                addRow(arrayOf(photo.path, photo.name, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 2L - added, photo.length()))
            }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
