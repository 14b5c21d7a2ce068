/*
 * Fetches one school's albums for a year, attaches a user record to every like, then saves the
 * response. User records are loaded in one batch by distinct liker id and matched back onto the
 * likes in memory; the save runs on the IO dispatcher.
 */
package app.main.coroutines

import com.privivio.privivio.data.userinfo.UserInfo
import com.privivio.privivio.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadAlbumsJob(
    private val model: MainViewModel,
    private val schoolId: String,
    private val selectedYear: Int
) {

    suspend fun run() {
        Timber.d("loadAlbums() called")
        val response = model.api.albums(schoolId, selectedYear)
        // Null classrooms, albums or like lists count as empty, so a year with no likes queries an
        // empty id list.
        val allUserId: List<String> = response.classrooms
            ?.flatMap { it.albums ?: emptyList() }   // List<Album>
            ?.flatMap { it.likeList ?: emptyList() } // List<ParentLike>
            ?.mapNotNull { it.id }                   // elimina null e lascia solo String
            ?.distinct()
            ?: emptyList()
        val allUserInfo:List<UserInfo> = model.userInfoRepository.loadByIds(allUserId)

        // A like whose id matches no loaded record gets a null userInfo.
        response.classrooms
            ?.flatMap { it.albums ?: emptyList() }
            ?.flatMap { it.likeList ?: emptyList() }
            ?.forEach { userInfo ->userInfo.userInfo = allUserInfo.firstOrNull { userInfo.id == it.id  } }

        Timber.d("albums($schoolId, $selectedYear) called response = ${response.success}")
        withContext(Dispatchers.IO) {
            model.albumsRepository.saveAlbums(response, schoolId, selectedYear)
        }
    }
}
