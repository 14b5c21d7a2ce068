/*
 * Publishes a loading state, then a success state holding the repository's classrooms wrapped as
 * Classroom, to the view model's classes live data.
 */
package app.album.selectclassroom

import app.classes.Classroom2 as Classroom
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomViewModel

suspend fun AlbumSelectClassroomViewModel.loadClasses() {
    classesLiveData.value = Resource(ResourceStatus.LOADING)
    // If loading throws, the exception propagates and the loading state stays set.
    classesLiveData.value = Resource(ResourceStatus.SUCCESS, data = classRepository.loadRemoteAndSave().map { Classroom(it) })
}
