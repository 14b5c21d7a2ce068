/*
 * Moves the tutorial videos live data from LOADING to either SUCCESS with the fetched items or
 * ERROR with the exception message.
 */
package app.main.coroutines

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.main.MainViewModel
import timber.log.Timber

/**
 * Fetches tutorial video metadata and publishes it into [MainViewModel.tutorialVideosLiveData].
 */
class LoadTutorialVideosJob(private val model: MainViewModel) {

  suspend fun run() {
    try {
      model.tutorialVideosLiveData.value = Resource(ResourceStatus.LOADING, null, null)
      val tutorialVideos = model.api.getItems()
      Timber.d("tutorialVideos = $tutorialVideos")
      model.tutorialVideosLiveData.value = Resource(ResourceStatus.SUCCESS, tutorialVideos, null)
    } catch (e: Throwable) {
      Timber.e(e)
      val message = e.localizedMessage ?: ""
      model.tutorialVideosLiveData.value = Resource(ResourceStatus.ERROR, null, message)
    }
  }
}
