package app.mobile.common.data

import common.lifecycle.DownloadLiveData

/** Tells a list which row was removed elsewhere: each value is that row's position. */
class RemovalNotifier : DownloadLiveData<Int>() {
    fun notifyRemoved(position: Int) {
        value = position
    }
}
