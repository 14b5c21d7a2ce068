package com.privivio.common.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privivio.poop.commons.vo.Resource
import okhttp3.OkHttpClient

/**
 * Downloads a media file into the pictures folder (common/download/DownloadContinuation.kt);
 * downloadFile receives the saved file's path.
 */
class DownloadViewModel(@JvmField val okHttpClient: OkHttpClient) : ViewModel() {
    val downloadFile = MutableLiveData<Resource<String?>>()
}
