package com.privivio.privivio.ui.compose

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.compose.handlers.uploadFilesCoroutine
import app.compose.handlers.uploadFilesErrorCoroutine
import app.compose.handlers.uploadMediasCoroutine
import app.ui.extensions.launchWithHandlingDefault
import app.uploader.Uploader
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.services.s3.AmazonS3Client
import com.google.gson.Gson
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.Album
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.compose.Classroom
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.compose.Type
import com.privivio.privivio.data.elnolor.LearningArea
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.students.Student
import id.zelory.compressor.Compressor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Composing a media post: its files are uploaded, then the post goes into the chosen albums. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeViewModelTest {
    private lateinit var session: AlbumsSession

    @Before
    fun signIn() {
        session = AlbumsSession()
    }

    @After
    fun stop() {
        session.close()
    }

    private fun composeViewModel(): ComposeViewModel {
        val oss = OSSClient(session.context, session.server.url() + "/upload", OSSStsTokenCredentialProvider("", "", ""))
        val configuration = ClientConfiguration()
        val s3 = AmazonS3Client(StaticCredentialsProvider(BasicSessionCredentials("", "", "")), null, configuration, null)
        val uploader = Uploader(AppPreferences(session.context), s3, oss, oss, Compressor, session.api, session.context, configuration)
        return ComposeViewModel(uploader, SavedStateHandle())
    }

    private fun photo(caption: String): Media {
        val file = File.createTempFile("paint", ".jpg").apply { writeBytes(ByteArray(1024) { it.toByte() }) }
        return Media(id = caption, type = Type.PHOTO, key = "medias/cache/$caption.jpg", file = file, caption = caption)
    }

    /** D3, as ComposeFragment starts it on create: every file uploads, and publishing is enabled. */
    @Test
    fun uploadingTheChosenFilesEnablesPublishing() {
        val viewModel = composeViewModel()
        viewModel.media.add(photo("first"))
        viewModel.media.add(photo("second"))
        assertFalse(viewModel.isAllUploaded())

        launchWithHandlingDefault(viewModel, { uploadFilesCoroutine(viewModel) }, { uploadFilesErrorCoroutine(viewModel, it) }, null, 4)
        AlbumsSession.await { viewModel.loading.value == true }

        assertTrue(viewModel.isAllUploaded())
        assertTrue(viewModel.media.all { it.uploadProgress == 100 })
    }

    /** D4: the uploaded photo, tagged and with a learning area, is listed in the album chosen. */
    @Test
    fun publishingPutsThePostIntoTheChosenAlbum() {
        val album = Gson().fromJson("{\"id\":\"2\",\"title\":\"Art Week\"}", Album::class.java)
        val media = photo("Clay snails")
        media.classrooms.add(Classroom(1, "Nursery 1", mutableListOf(album), mutableListOf(Student("301", "Emma Ng"))))
        media.elnoLor.add(Gson().fromJson("{\"id\":\"art\",\"name\":\"Art\"}", LearningArea::class.java))
        val model = TempComposeViewModel(session.api, session.staffProfileRepository, SavedStateHandle())

        runBlocking { uploadMediasCoroutine(model, listOf(media), false, false) }

        assertEquals(Status.SUCCESS, model.responseLiveData.value!!.status)
        assertEquals(true, model.responseLiveData.value!!.data!!.success)
        val listed = runBlocking { session.api.photoByAlbum("2", 20, 0) }.album!!.medias!!
        assertEquals(listOf("Everyone painted a sunflower.", "Clay snails"), listed.map { it.caption })
    }

    /** D4's error path: a post that goes into no album is refused, and the answer's message shown. */
    @Test
    fun aPostWithoutAnAlbumIsRefused() {
        val model = TempComposeViewModel(session.api, session.staffProfileRepository, SavedStateHandle())

        runBlocking { uploadMediasCoroutine(model, listOf(photo("Lost")), false, false) }

        val answer = model.responseLiveData.value!!.data!!
        assertEquals(false, answer.success)
        assertEquals("Choose at least one album", answer.message)
    }

    /** D1's rule: only learning areas every item has are shown as common to the post. */
    @Test
    fun theCommonLearningAreasAreThoseOfEveryItem() {
        val viewModel = composeViewModel()
        val art = Gson().fromJson("{\"id\":\"art\",\"name\":\"Art\"}", LearningArea::class.java)
        val maths = Gson().fromJson("{\"id\":\"maths\",\"name\":\"Maths\"}", LearningArea::class.java)
        viewModel.media.add(photo("a").apply { elnoLor.addAll(listOf(art, maths)) })
        viewModel.media.add(photo("b").apply { elnoLor.add(art) })

        assertEquals(listOf("Art"), viewModel.getCommonElnoLor().map { it.name })
    }

    /** E2's rule for a post of several items: a child is tagged only where the class is already. */
    @Test
    fun taggingForAllItemsTagsOnlyItemsOfThatClass() {
        val viewModel = composeViewModel()
        viewModel.media.add(photo("a").apply { classrooms.add(Classroom(1, "Nursery 1")) })
        viewModel.media.add(photo("b").apply { classrooms.add(Classroom(2, "Kindergarten 1")) })

        viewModel.tagStudentToAll(1, Student("301", "Emma Ng"))

        assertEquals(listOf("Emma Ng"), viewModel.media[0].classrooms[0].students.map { it.name })
        assertTrue(viewModel.media[1].classrooms[0].students.isEmpty())
    }
}
