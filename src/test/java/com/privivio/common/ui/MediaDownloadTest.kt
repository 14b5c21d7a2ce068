package com.privivio.common.ui

import android.app.Application
import com.privivio.common.download.DownloadViewModel
import com.privivio.poop.commons.vo.Status
import common.download.download
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File

/** J4: the full-screen viewer's download saves the media file into the pictures folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaDownloadTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.startForApp()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun savesTheMediaUnderItsName() {
        val viewModel = DownloadViewModel(OkHttpClient())
        runBlocking { viewModel.download(server.url() + "/upload/medias/cache/race.jpg") }

        val state = viewModel.downloadFile.value!!
        assertEquals(Status.SUCCESS, state.status)
        val file = File(state.data!!)
        assertEquals("race.jpg", file.name)
        assertEquals("PNG", String(file.readBytes(), 1, 3))
    }

    @Test
    fun anAddressThatIsNoUrlEndsInAnError() {
        val viewModel = DownloadViewModel(OkHttpClient())
        runBlocking { viewModel.download("not a url") }

        assertEquals(Status.ERROR, viewModel.downloadFile.value!!.status)
    }
}
