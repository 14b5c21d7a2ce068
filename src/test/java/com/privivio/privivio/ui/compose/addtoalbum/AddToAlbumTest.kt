package com.privivio.privivio.ui.compose.addtoalbum

import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.EditText
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import com.privivio.privivio.ui.compose.ComposeFragment
import com.privivio.privivio.ui.notes.NoteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import standin.server.held
import java.io.File
import java.net.URL

/** The floating menu's New notes and New photo video, added to two albums. */
@RunWith(RobolectricTestRunner::class)
class AddToAlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    /** Picks Sports Day and Garden Walk on the add-to-album screen and publishes. */
    private fun addToTwoAlbums() {
        val list = app.open(AddToAlbumFragment::class.java).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        AlbumsPane.tapRow(app, list, "Sports Day")
        AlbumsPane.tapRow(app, list, "Garden Walk")
        AlbumsPane.menu(app, R.id.action_next)
        app.open(ComposeFragment::class.java)
        AlbumsPane.menu(app, R.id.action_upload)
    }

    @Test
    fun aNoteGoesIntoTwoAlbums() {
        app.main.findViewById<View>(R.id.rfab).performClick()
        app.tap(app.main.getString(R.string.new_notes))
        app.open(NoteFragment::class.java).requireView().findViewById<EditText>(R.id.editTextNote).setText("We planted beans")
        AlbumsPane.menu(app, R.id.action_done)
        addToTwoAlbums()
        RunningApp.await { app.server.held("album_media").count { it["caption"]?.asString == "We planted beans" } == 2 }
        assertEquals(setOf("1", "3"), app.server.held("album_media").filter { it["caption"]?.asString == "We planted beans" }.map { it["album_id"].asString }.toSet())
    }

    @Test
    fun twoPickedPhotosAreUploadedIntoTwoAlbums() {
        // The device's gallery: two photos in the media store.
        val photos = listOf("beans.jpg", "soil.jpg").map { name ->
            File(app.main.filesDir, name).apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        val gallery = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
                MatrixCursor(p).apply {
                    photos.forEach { addRow(arrayOf(it.path, it.name, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, it.lastModified() / 1000, it.length())) }
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery)

        app.main.findViewById<View>(R.id.rfab).performClick()
        app.tap(app.main.getString(R.string.new_photo_video))
        val picker = ShadowAlertDialog.getLatestDialog() as AlertDialog
        shadowOf(picker).clickOnItem(0)
        shadowOf(picker).clickOnItem(1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunningApp.idle()
        // The picker covered the main screen; the screen comes back to the front.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(app.main); callActivityOnResume(app.main) }
        addToTwoAlbums()

        RunningApp.await { app.server.held("album_media").count { it["type"]?.asString == "photo" && it["album_id"].asString in setOf("1", "3") } == 5 }
        val uploaded = app.server.held("album_media").filter { it["album_id"].asString == "3" && it["type"]?.asString == "photo" }
        assertEquals(2, uploaded.size)
        // The storage stand-in serves each uploaded (compressed) photo back at its own address.
        assertEquals(2, uploaded.map { it["source"].asString }.toSet().size)
        uploaded.forEach { assertEquals(listOf<Byte>(-1, -40), URL(it["source"].asString).readBytes().take(2)) }
    }
}
