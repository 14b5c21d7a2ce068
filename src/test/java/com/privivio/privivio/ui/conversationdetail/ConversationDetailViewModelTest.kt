package com.privivio.privivio.ui.conversationdetail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.coroutine.AppCoroutineDispatchers
import app.repo.ClassroomRepository
import app.uploader.Uploader
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.services.s3.AmazonS3Client
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.database.AppDatabase
import com.privivio.privivio.data.userinfo.UserInfoRepository
import com.privivio.privivio.testing.SignedIn
import com.privivio.privivio.ui.broadcasts.BroadcastsWiring
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversation detail's jobs through its view model and the app's Api against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationDetailViewModelTest {
    private lateinit var signedIn: SignedIn
    private lateinit var viewModel: ConversationDetailViewModel

    @Before
    fun setUp() {
        signedIn = SignedIn.asStaff()
        signedIn.staffProfileRepository.selectedSchoolId = "1"
        signedIn.staffProfileRepository.selectedYear = 2026
        val database = Room.inMemoryDatabaseBuilder(signedIn.context, AppDatabase::class.java).allowMainThreadQueries().build()
        val users = UserInfoRepository(AppCoroutineDispatchers(Dispatchers.Main, Dispatchers.IO), signedIn.api, database)
        val configuration = ClientConfiguration()
        val oss = OSSClient(signedIn.context, signedIn.server.url() + "/upload", OSSStsTokenCredentialProvider("", "", ""))
        val s3 = AmazonS3Client(StaticCredentialsProvider(BasicSessionCredentials("", "", "")), null, configuration, null)
        val uploader = Uploader(signedIn.appPreferences, s3, oss, oss, Compressor, signedIn.api, signedIn.context, configuration)
        viewModel = ConversationDetailViewModel(signedIn.api, signedIn.context, users, signedIn.staffProfileRepository,
            ClassRepository(signedIn.context, signedIn.api, signedIn.staffProfileRepository),
            ClassroomRepository(signedIn.api, database), uploader, SavedStateHandle())
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun viewConversation_loadsItsMessagesNewestFirst() {
        viewModel.conversationId = "1"
        viewModel.loadConversation()
        val result = BroadcastsWiring.await(viewModel.conversation)
        assertEquals(Status.SUCCESS, result.status)
        val data = result.data!!.conversationData!!
        assertEquals("Lunch menu for next week", data.conversation!!.subject)
        assertEquals(listOf("2", "1"), data.message!!.map { it.id })
    }

    @Test
    fun reply_isSentAndPutFirstInTheThread() {
        viewModel.conversationId = "1"
        viewModel.loadConversation()
        BroadcastsWiring.await(viewModel.conversation)
        viewModel.replyConversation2("See you at pick-up", null)
        assertEquals(Status.SUCCESS, BroadcastsWiring.await(viewModel.sendResult()).status)
        assertEquals("See you at pick-up", viewModel.conversation.value!!.data!!.conversationData!!.message!![0].body)

        viewModel.loadConversation()
        val reloaded = BroadcastsWiring.await(viewModel.conversation).data!!.conversationData!!.message!!
        assertEquals(3, reloaded.size)
        assertEquals("See you at pick-up", reloaded[0].body)
    }

    @Test
    fun closing_isRefusedWhileARequestIsPending_andTheSwitchFlipsBack() {
        viewModel.conversationId = "2"
        viewModel.isOpen = true
        viewModel.updateConversationStatus2("pending request", null)
        val result = BroadcastsWiring.await(viewModel.conversationStatus)
        assertEquals(Status.ERROR, result.status)
        assertEquals("pending request", result.message)
        assertTrue(viewModel.isOpen)
    }
}
