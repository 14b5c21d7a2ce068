package app.uploader

import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.ClientConfiguration
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.privivio.privivio.data.aliyun.AliCloudConstants
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.country.ApiCountry
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.compose.Type
import com.privivio.privivio.data.preferences.AppPreferences
import id.zelory.compressor.Compressor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J13: media files go to storage with the temporary credentials the server hands out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploaderTest {
    private lateinit var session: AlbumsSession
    private lateinit var preferences: AppPreferences

    @Before
    fun signIn() {
        session = AlbumsSession()
        preferences = AppPreferences(session.context)
    }

    @After
    fun stop() {
        session.close()
    }

    private fun uploader(ossEndpoint: String): Uploader {
        val oss = OSSClient(session.context, ossEndpoint, OSSStsTokenCredentialProvider("", "", ""))
        val configuration = ClientConfiguration()
        val s3 = AmazonS3Client(StaticCredentialsProvider(BasicSessionCredentials("", "", "")), null, configuration, null)
        return Uploader(preferences, s3, oss, oss, Compressor, session.api, session.context, configuration)
    }

    private fun video(): Media {
        val file = File.createTempFile("relay", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return Media(id = "m1", type = Type.VIDEO, key = "medias/cache/relay.mp4", file = file)
    }

    @Test
    fun uploadsToS3WithAFreshToken() {
        val media = video()
        runBlocking { uploader(session.server.url() + "/upload").multiUpload(listOf(media)) }

        assertTrue(media.isUploaded)
        assertEquals(100, media.uploadProgress)
        // The token is kept for the next upload.
        assertTrue(preferences.awsTokenResponse!!.success == true)
    }

    @Test
    fun inChinaTheChinaBucketIsUsedThroughOss() {
        preferences.setApiCountry(ApiCountry.CHINA)
        val media = video()
        runBlocking { uploader(session.server.url() + "/upload").multiUpload(listOf(media)) }

        assertTrue(media.isUploaded)
        assertEquals(AliCloudConstants.INSTANCE.chinaBucket(preferences.endpointMode), media.bucket)
        assertEquals(true, preferences.credentialsResponse!!.success)
    }
}
