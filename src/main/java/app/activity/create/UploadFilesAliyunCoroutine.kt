/*
 * Uploads one file to the OSS bucket with a public-read ACL through the view model's client. It
 * marks the file as in progress and forwards progress events to it. putObject is the blocking
 * call, so invoke holds the calling thread until the upload ends. Client and service failures
 * clear the in-progress flag, while a successful upload leaves it set here.
 */
package app.activity.create

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

class UploadFilesAliyunCoroutine(private val uploadFile: UploadProgressFile,
                                 private val viewModel: CreateActivityViewModel) {


    fun invoke() {
        try {
            val metadata = ObjectMetadata().apply {
                // The x-oss-object-acl header makes the stored object publicly readable.
                setHeader("x-oss-object-acl", "public-read")
            }
           val obTemp=PutObjectRequest("infant-cn-prod", uploadFile.key, uploadFile.getSourcePath(),metadata)
            // The flag is set before the request runs, so it stays true for the whole upload.
            uploadFile.uploadInProgress=true
            obTemp.progressCallback =UploadProgressForwarder(uploadFile)

            Timber.d("uploadFilesAliyun start on Thread [${Thread.currentThread().name}]")

            viewModel.ossClient.putObject(obTemp)
            Timber.d("uploadFilesAliyun start on Thread [${Thread.currentThread().name}]")
        } catch (e: ClientException) {
            e.printStackTrace()
            uploadFile.uploadInProgress=false
        } catch (e: ServiceException) {
            uploadFile.uploadInProgress=false
            Timber.e("RequestId ${e.requestId}")
            Timber.e("ErrorCode ${e.errorCode}")
            Timber.e("HostId ${e.hostId}")
            Timber.e("RawMessage ${e.rawMessage}")
        }
    }


}
