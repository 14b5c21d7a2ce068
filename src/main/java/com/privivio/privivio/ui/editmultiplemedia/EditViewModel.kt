/*
 * Holds the state of a batch edit over several Media: tags, learning areas, comments and dates are
 * changed in memory, and deletion goes through Api. Callers fill medias first. The batch methods
 * then change each Media in place, and the index-based methods address entries by their position
 * in medias. deleteMedias passes a LOADING Resource, then a SUCCESS or ERROR one, to the holder
 * returned by getDeleteState. On success it also adds the deleted ids to
 * AlbumFragment.pendingMediaIds.
 */
package com.privivio.privivio.ui.editmultiplemedia

import common.lifecycle.DownloadLiveData
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import app.model.Holder
import app.ui.extensions.launchWithHandling
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.album.Tagged
import com.privivio.privivio.data.deletemedias.DeleteMediasRequest
import com.privivio.privivio.data.deletemedias.DeleteMediasResponse
import com.privivio.privivio.data.elnolor.LearningArea
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.students.Student
import com.privivio.privivio.ui.album.AlbumFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import h.p.b0
import androidx.lifecycle.SavedStateHandle
import h.p.l0
import okhttp3.OkHttpClient
import y.a.a

@Instrumented
class EditViewModel(
        // Repositories
        val elnoLorRepository: ElnoLorRepository,
        val staffProfileRepository: StaffProfileRepository,

        // Network
        private val api: Api,
        okHttpClient: OkHttpClient,

        savedStateHandle: SavedStateHandle
) : l0() {
    private val state by lazy { DownloadLiveData<Any>() }
    private val liveData by lazy { b0<Resource<Holder<DeleteMediasResponse>>>() }
    /**
     * Each call returns the same lazily created holder, so observers attached once see every
     * delete run.
     */
    fun getDeleteState() = liveData

    @JvmField val medias: MutableList<Media> = ArrayList()

    @JvmField var contentDate: String = ""

    @JvmField var classroomName: String = ""

    /**
     * Yields false when there is no selected school, or when its settings or its flag are null.
     */
    fun isNextCommentsEnabled(): Boolean = staffProfileRepository.selectedSchool?.settings?.useNextComments ?: false

    /** Resets the activity-scoped edit state (the media and the activity date) before a new edit. */
    fun manualClear() {
        medias.clear()
        contentDate = ""
    }

    fun deleteMedias(selectedMedias: List<Media>) {
        a.d.d("deleteMedias() called")
        // Request block, error block and an empty final block
        launchWithHandling(
                {
                    getDeleteState().k(Resource(ResourceStatus.LOADING, null, null))

                    // Media without an id are dropped, so the request can carry fewer ids than
                    // were selected.
                    val ids = selectedMedias.mapNotNull { it.id }

                    val data = DeleteMediasRequest(mediaIds = ids)
                    api.deleteMedias(data).also { response ->
                        a.d.d("deleteMedias() called, with response = $response")

                        // Comparing with true makes a null success count as a failure.
                        if (response.success == true) {
                            // The ids are recorded before SUCCESS is passed on, so anything
                            // reacting to SUCCESS already sees them in pendingMediaIds.
                            AlbumFragment.pendingMediaIds.addAll(ids)
                            getDeleteState().k(Resource(ResourceStatus.SUCCESS, Holder(response), null))
                        } else {
                            getDeleteState().k(Resource(ResourceStatus.ERROR, null, "Unknown error"))
                        }
                    }
                },
                { throwable ->
                    a.d.e(throwable, "deleteMedias($throwable)")
                    // Thrown failures end as ERROR too, with "Unknown error" when the throwable
                    // has no localized message.
                    getDeleteState().k(
                            Resource(ResourceStatus.ERROR, null, throwable.localizedMessage ?: "Unknown error")
                    )
                },
                {}
        )
    }

    /**
     * Counts how often each learning-area name appears across all media and keeps a name when that
     * count equals medias.size. For example, with 3 media, a name found in all three gives 3 == 3
     * and is kept, while one found in two is dropped. The count is per occurrence, so a name
     * repeated inside one media adds more than one to it. Empty medias gives an empty result.
     */
    fun getCommonElnoLor(): List<LearningArea> {
        val result = mutableListOf<String>()

        val elnoLor = medias.flatMap { it.elnoLor ?: listOf() }
        elnoLor.toSet().forEach { selected ->
            val itemsWithThisLearningArea = elnoLor.filter { it == selected }
            if (itemsWithThisLearningArea.size == medias.size) {
                result.add(selected)
            }
        }

        // Names with no LearningArea of the same name for the selected school are dropped.
        val allElnoLor = elnoLorRepository.elnoLor(staffProfileRepository.selectedSchoolId)
        return result.mapNotNull { commonLa ->
            allElnoLor.firstOrNull { it.name == commonLa }
        }
    }

    fun getUniqueTags(): List<Tagged> {
        val tags = medias.flatMap { it.tags ?: listOf() }

        // Only the first Tagged seen for each userId is kept, in media order.
        return tags.distinctBy { it.userId }
    }

    //== Batch Tagging ==
    fun addTaggedToAll(student: Student) {
        a.d.d("addTaggedToAll() called with: student = $student")
        medias.forEach { m ->
            if (m.tags.isNullOrEmpty()) m.tags = ArrayList()
            val userIds = m.tags?.map { it.userId } ?: listOf()
            // Null or empty tag lists were just replaced with an ArrayList, so the add has a list
            // to act on. A student whose id is already tagged is skipped, which prevents
            // duplicates.
            if (userIds.contains(student.id).not()) (m.tags as MutableList<Tagged>?)?.add(Tagged(student = student))
        }
    }

    fun removeTaggedFromAll(userId: String) {
        a.d.d("removeTaggedFromAll() called with: userId = $userId")
        medias.forEach { m ->
            m.tags = m.tags?.filter { t -> t.userId != userId }?.toMutableList()
        }
    }

    fun addStudentComment(index: Int, studentId: String, comment: String) {
        a.d.d("addStudentComment() called with: index = $index, studentId = $studentId, comment = $comment")
        // An index outside medias throws. If the student is not tagged on that media, nothing
        // changes.
        val tagged = medias[index].tags?.find { it.userId == studentId }
        tagged?.comments = comment
    }

    fun addStudentNextComment(index: Int, studentId: String, nextComment: String) {
        a.d.d("addStudentNextComment() called with: index = $index, studentId = $studentId, nextComment = $nextComment")
        val tagged = medias[index].tags?.find { it.userId == studentId }
        tagged?.nextComments = nextComment
    }

    fun setContentDate(index: Int, date: String) {
        a.d.d("setContentDate() called with: index = $index, date = $date")
        // Changes only that media's date; the view model's own contentDate is left as is.
        medias[index].contentDate = date
    }
}
