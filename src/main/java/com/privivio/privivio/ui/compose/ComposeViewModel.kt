/*
 * Holds the list of Media items being composed, together with flags about dates, loading and
 * saving. It tags or untags students on the classrooms of one item or of every item, and derives
 * the learning areas that all items share. Every method works directly on the shared media list.
 * Methods that take a mediaIndex expect it to be a valid index into that list.
 */
package com.privivio.privivio.ui.compose

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.uploader.Uploader
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.elnolor.LearningArea
import com.privivio.privivio.data.students.Student
import timber.log.Timber
import java.util.Date

class ComposeViewModel @ViewModelInject constructor(
        val uploader: Uploader,
        @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Shared mutable state read and changed in place by every method below. A mediaIndex outside
     * its range throws IndexOutOfBoundsException.
     */
    @JvmField
    val media = mutableListOf<Media>()

    @JvmField
    val allUploaded = MutableLiveData<Boolean>()

    @JvmField
    var useOriginalDateForPublish = false

    @JvmField
    var isLoaded = false

    @JvmField
    var isSaved = false

    /**
     * Returns true when every item is uploaded, which includes the case where the list is empty.
     */
    fun isAllUploaded(): Boolean {
        return media.all { it.isUploaded }
    }

    /**
     * Returns the learning areas found in every media item. It flattens all items' areas and keeps
     * each distinct area whose occurrence count equals the item count. For example, items [x, y]
     * and [x] flatten to [x, y, x]; x occurs 2 times for 2 items and is kept, while y occurs once
     * and is dropped. This relies on each item listing an area at most once. An empty media list
     * gives an empty result.
     */
    fun getCommonElnoLor() = mutableListOf<LearningArea>()
            .apply {
                val allLearningArea = media
                        .flatMap {
                            it.elnoLor
                        }

                allLearningArea
                        .distinct()
                        .forEach { learninArea ->
                            val tmp = allLearningArea.filter {
                                it == learninArea
                            }

                            if (tmp.size == media.count()) {
                                add(learninArea)
                            }
                        }
            }

    @JvmField
    var useOriginalDateForActivity = false

    fun tagStudent(mediaIndex: Int, classroomId: Int?, student: Student) {
        Timber.d("tagStudent() called with: index = $mediaIndex, classroomId = $classroomId, student = $student")

        media[mediaIndex].let { media ->
            media.classrooms.find { it.id == classroomId }.apply {
                if (this != null && !media.classrooms.contains(this)) {
                    media.classrooms.add(this)
                }
            }

            // Looks up the classroom by id within this item's own classrooms, and a null
            // classroomId matches a classroom whose id is null. If no such classroom exists,
            // nothing is tagged. A student already present by equality is not added twice.
            media.classrooms.find { it.id == classroomId }?.let {
                if (!it.students.contains(student)) {
                    // Stores student.copy() rather than the caller's instance. removeStudent still
                    // finds it because remove matches by equality.
                    it.students.add(student.copy())
                }
            }
        }
    }

    /**
     * Applies the tagStudent logic to every item. Items without the classroom are skipped, and
     * items that already hold the student are left unchanged.
     */
    fun tagStudentToAll(classroomId: Int?, student: Student) {
        Timber.d("tagStudentToAll() called with: classroomId = $classroomId, student = $student")

        media.forEach { media ->
            media.classrooms.find { it.id == classroomId }.apply {
                if (this != null && !media.classrooms.contains(this)) {
                    media.classrooms.add(this)
                }
            }
        }

        media.forEach { media ->
            media.classrooms.find { it.id == classroomId }?.let {
                if (!it.students.contains(student)) {
                    it.students.add(student.copy())
                }
            }
        }
    }

    fun removeStudent(mediaIndex: Int, classroomId: Int?, student: Student) {
        Timber.d("removeStudent() called with: index = $mediaIndex, classroomId = $classroomId, student = $student")

        // Removes the first equal student from the matching classroom. Nothing happens if the
        // classroom or the student is absent.
        media[mediaIndex].let { media ->
            media.classrooms.find { it.id == classroomId }?.students?.remove(student)
        }
    }

    fun removeStudentFromAll(classroomId: Int?, student: Student) {
        Timber.d("removeStudentFromAll() called with: classroomId = $classroomId, student = $student")

        // Same as removeStudent, but over every item, skipping items without that classroom.
        media.forEach { media ->
            media.classrooms.find { it.id == classroomId }?.students?.remove(student)
        }
    }

    fun setContentDate(mediaIndex: Int, date: Date?) {
        Timber.d("setContentDate() called with: index = $mediaIndex, date = $date")
        // Passing null clears the item's content date.
        media[mediaIndex].apply {
            this.contentDate = date
        }
    }
}
