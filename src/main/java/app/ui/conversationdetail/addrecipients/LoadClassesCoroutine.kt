/*
 * Loads the classes matching a student filter, looks up user info for every child found under them
 * and publishes the built recipient list. On success the list goes to model.classes and to
 * classesLiveData as a SUCCESS Resource. Any exception posts an ERROR Resource instead. Both paths
 * set model.loaded to true.
 */
package app.ui.conversationdetail.addrecipients

import com.privivio.privivio.data.classes.Children
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel

import app.common.util.buildRecipientList

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus

import timber.log.Timber

class LoadClassesCoroutine(
    private val model: AddRecipientsViewModel,
    private val studentFilter: String?,
    private val childWithParents: List<Pair<String, List<String>>>
) {

    suspend fun execute() {
        Timber.d("loadClasses() called")
        try {
            model.classRepository.loadRemoteAndSave(
                studentFilter = studentFilter.orEmpty()
            ).also {
                // Gathers the children of every parent of every loaded class. For example, parents
                // with children [c1 with userId a, c2 without one] and [c3 with userId b] give the
                // ids [a, b], because mapNotNull drops missing userIds.
                mutableListOf<Children>().apply {
                    it.forEach {
                        addAll(
                            it.parents.orEmpty().run { flatMap { it.children.orEmpty() } }
                        )
                    }
                }.run {
                    val userInfoList =
                        model.userInfoRepository.loadByIds(
                            mapNotNull {
                                it.userId
                            }
                        )

                    Timber.d("userInfoList = $userInfoList")

                    // The receiver of this run is the children list, so it here still means the
                    // loaded classes from the outer also.
                    buildRecipientList(
                        model,
                        childWithParents,
                        it,
                        userInfoList
                    )
                }.also {
                    model.classes = it
                    model.classesLiveData.postValue(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = it,
                            message = null
                        )
                    )

                    model.loaded = true
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            model.classesLiveData.postValue(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = t.localizedMessage
                )
            )

            model.loaded = true
        }
    }
}
