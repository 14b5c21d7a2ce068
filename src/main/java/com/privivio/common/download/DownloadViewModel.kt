package com.privivio.common.download

import androidx.lifecycle.ViewModel
import com.privivio.poop.commons.vo.Resource
import common.lifecycle.DownloadLiveData
import okhttp3.OkHttpClient

/**
 * The full-screen viewer's download: common.download's download(url) fetches the file with this
 * client and reports LOADING, then the saved path or the error, through downloadFile, which the
 * viewer observes as downloadLiveData.
 */
class DownloadViewModel(val okHttpClient: OkHttpClient) : ViewModel() {
    val downloadFile = DownloadLiveData<Resource<String>>()

    val downloadLiveData: DownloadLiveData<Resource<String>>
        get() = downloadFile
}
