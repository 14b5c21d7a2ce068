/*
 * Uploads media files to Amazon S3 or Alibaba Cloud OSS, choosing the target from the stored API
 * country and from upload parameters kept in preferences. multiUpload runs one coroutine per
 * pending file on the IO dispatcher, at most three at a time. Each coroutine compresses photos
 * first, then either goes through singleUploadGeneric (country ordinal 0) or straight to the China
 * OSS client (ordinal 1). Before each put, getAwsToken or getAliCloudToken reuses the cached
 * temporary credentials from preferences or fetches new ones, and installs them on the client.
 * Outcomes are written back onto the Media object (key, bucket, isUploaded) and reported through
 * its progress listener.
 */
package app.uploader

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.AmazonClientException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.http.UrlHttpClient
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.PutObjectRequest
import com.privivio.privivio.data.aliyun.AliCloudConstants
import com.privivio.privivio.data.amazon.AmazonConstants
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.compose.Type
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class Uploader(
  private val appPreferences: AppPreferences,
  s3ClientWithCognito: AmazonS3Client,
  private val ossClientSingapore: OSSClient,
  private val ossClientChina: OSSClient,
  private val compressor: Compressor,
  private val api: Api,
  private val context: Context,
  private val configuration: ClientConfiguration,
) {

  /**
   * Every successful getAwsToken call replaces this client with one built from the current session
   * credentials and region. normalPutObject only runs after such a call, so the injected client is
   * kept only until the first S3 token check.
   */
  private var s3Client: AmazonS3Client = s3ClientWithCognito

  /**
   * Starts at the default region constant. singleUploadGeneric overwrites it when the server
   * parameters name a region, and nothing resets it, so later uploads without a region keep the
   * last one set.
   */
  private var region: Region = Region.getRegion(AmazonConstants.INSTANCE.getREGION())

  /** Guards region and s3Client while one S3 upload sets them up and uses them. */
  private val s3Mutex = Mutex()

  /**
   * Only photos with a non-null file are changed, and their file is swapped for the compressed
   * one. Every other media type passes through untouched.
   */
  private suspend fun compressMedia(
    compressor: Compressor,
    media: Media,
  ) {
    Timber.d("compressFile() starts with: media = ${media.key}")
    if (media.type == Type.PHOTO) {
      media.file?.let { incomingFile ->
        media.file = compressor.compress(context, incomingFile)
      }
    }
    Timber.d("compressFile() ends with: media = ${media.key}")
  }

  private suspend fun singleUploadGeneric(
    media: Media
  ) {
    Timber.d("singleUploadGeneric() starts")
    val uploadParamsData = appPreferences.uploadParamsData
    // Unknown media types fall back to the note settings. If no upload parameters are stored,
    // config is null and the default S3 bucket and key are kept.
    val config = when {
      media.isPhoto() -> {
        uploadParamsData?.photo
      }
      media.isVideo() -> {
        uploadParamsData?.video
      }
      media.isNote() -> {
        uploadParamsData?.note
      }
      else -> uploadParamsData?.note
    }

    var mediaKey = media.key
    var isS3 = true
    var s3Region: Region? = null
    var bucketName = AmazonConstants.INSTANCE.bucket(appPreferences.endpointMode)

    val prefixPath = config?.prefixPath
    val serviceName = config?.serviceName
    val paramBucket = config?.bucket
    val paramRegion = config?.region
    // The server's upload parameters replace the default S3 target only when all of them are present
    if (prefixPath != null && serviceName != null && paramBucket != null && paramRegion != null) {
      // Adds the prefix only once. With prefix "u1", key "a.jpg" becomes "u1/a.jpg", and an
      // already prefixed "u1/a.jpg" is left as it is, so a retry does not give "u1/u1/a.jpg".
      mediaKey = if (media.key?.startsWith("$prefixPath/") == true) media.key else "$prefixPath/${media.key}"
      // Any service name other than "s3", in any letter case, sends the upload to the Singapore
      // OSS client. In that case no S3 region is parsed.
      isS3 = serviceName.equals("s3", ignoreCase = true)
      bucketName = paramBucket
      if (isS3) {
        s3Region = Region.getRegion(paramRegion)
      }
    }

    val key = mediaKey ?: ""
    // The final key and bucket are written onto the media before uploading, because putObjectToOss
    // reads them back from it and a retry starts from the prefixed key.
    media.key = key
    media.bucket = bucketName
    Timber.d("singleUploadGeneric() called with isS3 = $isS3 bucketName = $bucketName mediaKey = $key")

    if (isS3) {
      // The lock covers the region change, the token check that rebuilds s3Client with that
      // region, and the put itself. Concurrent S3 uploads therefore run one after another even
      // though three coroutines may be active.
      s3Mutex.withLock {
        s3Region?.let { region = it }
        if (getAwsToken()) {
          Timber.d("getAwsToken is true")
          normalPutObject(media, bucketName)
        }
      }
    } else {
      // The OSS branch always uses the Singapore client and runs outside the S3 mutex.
      if (getAliCloudToken(false)) {
        Timber.d("getAliCloudToken(isChina = false) is true")
        putObjectToOss(
          media = media,
          isChina = false
        )
      }
    }
    Timber.d("singleUploadGeneric() ends")
  }

  private fun normalPutObject(
    media: Media,
    bucketName: String?
  ) {
    // The put is a blocking call. Success marks the media uploaded and notifies its listener.
    // AmazonClientException is reported as a failure, and any other exception propagates to the
    // caller.
    try {
      val putObjectRequest = PutObjectRequest(
        bucketName,
        media.key,
        media.file
      ).apply {
        // The progress listener receives the file length in bytes as a Double, or 0.0 when there
        // is no file.
        generalProgressListener = UploadProgressListener(
          q.v.c.DoubleRef(),
          media.file?.length()?.toDouble() ?: 0.0,
          media
        )
      }

      Timber.d("start putObject")
      // The object is stored with a public-read ACL.
      s3Client.putObject(
        putObjectRequest.withCannedAcl(CannedAccessControlList.PublicRead)
      )
      media.isUploaded = true
      media.progressListener?.onUploadComplete()
      Timber.d("putObjectResult reach end of function")

    } catch (exception: AmazonClientException) {
      Timber.e(exception, exception.localizedMessage)
      media.progressListener?.onUploadFailed(exception.message)
    }
  }

  /**
   * Media already marked uploaded are skipped, so calling this again after partial failures
   * retries only the rest. A country ordinal other than 0 or 1 uploads nothing.
   */
  suspend fun multiUpload(
    medias: List<Media>,
  ) {
    withContext(Dispatchers.IO) {
      Timber.d("multiUpload starts...")

      // At most three media are compressed and uploaded at the same time.
      val requestSemaphore = Semaphore(3)

      when (appPreferences.apiCountry.ordinal) {
        // Singapore
        0 -> {
          medias
            .filter { !it.isUploaded }
            .map {
              launch {
                // The permit is acquired before the try, so the finally only releases a permit
                // that was actually taken.
                requestSemaphore.acquire()
                try {
                  compressMedia(compressor, it)
                  singleUploadGeneric(it)
                } finally {
                  requestSemaphore.release()
                }
              }
            }
            .joinAll()
        }
        // China
        1 -> {
          medias
            .filter { !it.isUploaded }
            .map {
              launch {
                requestSemaphore.acquire()
                try {
                  compressMedia(compressor, it)
                  // The China path ignores the server upload parameters. The key stays unchanged
                  // and the bucket is always the China bucket for the current endpoint mode.
                  it.bucket = AliCloudConstants.INSTANCE.chinaBucket(appPreferences.endpointMode)
                  if (getAliCloudToken(true)) {
                    Timber.d("getAliCloudToken is true")
                    putObjectToOss(
                      media = it,
                      isChina = true,
                    )
                  }
                } finally {
                  requestSemaphore.release()
                }
              }
            }
            .joinAll()
        }
      }
      Timber.d("multiUpload ends...")
    }
  }

  /**
   * Returns true once credentials are installed on the chosen OSS client. If the token request
   * does not succeed, it returns false and the caller skips the put without calling the media's
   * listener.
   */
  suspend fun getAliCloudToken(
    isChina: Boolean,
  ): Boolean {
    Timber.d("getAliCloudToken starts...")
    var result = false

    val currentDateTime = ZonedDateTime.now(Clock.system(ZoneId.of("GMT")))
      .plus(Duration.ofMinutes(10))
    val localizedCurrentDateTime =
      currentDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))

    Timber.d("now = $localizedCurrentDateTime")
    Timber.d("credentialsExpiration = ${appPreferences.credentialsExpiration()?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

    val ossClient = if (isChina) ossClientChina else ossClientSingapore

    // The cached token is reused only while at least ten minutes of validity remain. With expiry
    // at 12:00, a check at 11:45 compares 11:55 and reuses it, while a check at 11:52 compares
    // 12:02 and fetches a new one.
    if (appPreferences.credentialsResponse != null && !currentDateTime.isAfter(appPreferences.credentialsExpiration())) {
      Timber.d("getAliCloudToken() using existing token and last fetch = ${appPreferences.credentialsExpiration()}")

      ossClient.updateCredentialProvider(
        OSSStsTokenCredentialProvider(
          appPreferences.credentialsResponse?.data?.accessKeyId,
          appPreferences.credentialsResponse?.data?.accessKeySecret,
          appPreferences.credentialsResponse?.data?.securityToken
        )
      )

      result = true

    } else {
      val api = api

      val country =
        if (isChina) "china"
        else "global"

      // The country string sent is "china" or "global", depending on the flag.
      val tokenResponse = api.getAliyunToken(country)

      if (tokenResponse.success) {
        appPreferences.credentialsResponse = tokenResponse

        Timber.d("getAliCloudToken() called and last fetch = ${appPreferences.credentialsExpiration()?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

        val credentialProvider = OSSStsTokenCredentialProvider(
          tokenResponse.data.accessKeyId,
          tokenResponse.data.accessKeySecret,
          tokenResponse.data.securityToken
        )

        Timber.d("credentialsResponse = $this")

        ossClient.updateCredentialProvider(credentialProvider)

        result = true

      } else {
        result = false
      }
    }

    return result
  }

  /**
   * Follows the same ten-minute reuse rule as getAliCloudToken, but builds a new AmazonS3Client
   * every time with the current region. For that reason singleUploadGeneric sets the region first
   * and calls this under the S3 mutex.
   */
  suspend fun getAwsToken(): Boolean {
    Timber.d("getAwsToken starts...")
    var result = false

    val currentDateTime = ZonedDateTime.now(Clock.system(ZoneId.of("GMT")))
      .plus(Duration.ofMinutes(10))
    val localizedCurrentDateTime = currentDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))

    Timber.d("now = ${localizedCurrentDateTime}")
    Timber.d("awsTokenDataExpiration = ${appPreferences.awsTokenDataExpiration()?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

    if (appPreferences.awsTokenResponse != null && !currentDateTime.isAfter(appPreferences.awsTokenDataExpiration())) {
      Timber.d("getAwsToken() using existing token and last fetch = ${appPreferences.awsTokenDataExpiration()}")

      s3Client = AmazonS3Client(
        StaticCredentialsProvider(
          BasicSessionCredentials(
            appPreferences.awsTokenResponse?.data?.accessKeyId,
            appPreferences.awsTokenResponse?.data?.secretAccessKey,
            appPreferences.awsTokenResponse?.data?.sessionToken
          )
        ),
        region,
        configuration,
        UrlHttpClient(configuration)
      )

      result = true

    } else {
      val tokenResponse = api.getAwsToken()

      val data = tokenResponse.data
      // New credentials are accepted only when success is exactly true and data is present.
      // Otherwise the cached response is left as it was.
      if (tokenResponse.success == true && data != null) {
        appPreferences.awsTokenResponse = tokenResponse

        Timber.d("getAwsToken() called and last fetch = ${appPreferences.awsTokenDataExpiration()?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

        s3Client = AmazonS3Client(
          StaticCredentialsProvider(
            BasicSessionCredentials(
              data.accessKeyId,
              data.secretAccessKey,
              data.sessionToken
            )
          ),
          region,
          configuration,
          UrlHttpClient(configuration)
        )

        result = true

      } else {
        result = false
      }
    }

    return result
  }

  /**
   * Bucket and key are read from the media, so the caller must set them first, as
   * singleUploadGeneric and the China branch of multiUpload do. Both client-side and service
   * errors are reported to the listener as failures.
   */
  fun putObjectToOss(
    media: Media,
    isChina: Boolean,
  ) {
    try {
      val ossClient = if (isChina) ossClientChina else ossClientSingapore
      val bucket = media.bucket
      val objectKey = media.key
      val putObjectRequest =
        com.alibaba.sdk.android.oss.model.PutObjectRequest(bucket, objectKey, media.file?.absolutePath)
      putObjectRequest.progressCallback = UploadProgressCallback(media)
      ossClient.putObject(putObjectRequest)
      Timber.d("${media.file?.canonicalPath} upload successfully on Thread ${Thread.currentThread().name}")
      media.isUploaded = true
      media.progressListener?.onUploadComplete()
    } catch (e: ClientException) {
      Timber.d(e.toString())
      media.progressListener?.onUploadFailed(e.message)
    } catch (e: ServiceException) {
      Timber.d(e.requestId)
      Timber.d(e.errorCode)
      Timber.d(e.hostId)
      Timber.d(e.rawMessage)
      media.progressListener?.onUploadFailed(e.message)
    }
  }
}
