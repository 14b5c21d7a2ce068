/*
 * Loads one page of timeline activities through an Apollo GraphQL query and posts it to
 * activitiesLiveData. Paging state lives in the view model: afterCursor, pinnedOnly and reachedEnd
 * carry over between calls, so each call continues where the last one stopped. Pinned activities
 * are paged first, and once a pinned query comes back empty the same query is rerun unpinned from
 * the start.
 */
package app.classroom.activities

import app.activities.TimelineActivitiesQuery
import app.activities.toTypeActivityType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.timeline.TimelineViewModel
import kotlinx.coroutines.CancellationException
import timber.log.Timber

internal suspend fun TimelineViewModel.loadActivities(initialLoad: Boolean) {
    Timber.d("loadActivities() called")

    if (initialLoad) {
        reachedEnd = false
        afterCursor = null
        pinnedOnly = true
    }

    val school = schoolRepository.getSchool()
    Timber.d("school = $school")

    // Only the selected classroom is queried when one is set; otherwise every school classroom
    // with a non-null id, or an empty list when there is no school.
    val classIds = selectedClassroom?.let { listOf(it.id) } ?: school?.classrooms?.mapNotNull { it.id
    }.orEmpty()

    val builder = TimelineActivitiesQuery.builder()
        .schoolId(school?.schoolId.toString())
        .classId(classIds)
        .after(Input.fromNullable(afterCursor))
        .isPinned(Input.fromNullable(pinnedOnly))
        .year(Input.fromNullable(schoolRepository.getYear()))
        .apply {
            this@loadActivities.executorType?.let { executorType(Input.fromNullable(it)) }
            this@loadActivities.activityType?.let { activityType(Input.fromNullable(it.toTypeActivityType())) }
        }

    try {
        var response = apolloClient.query(builder.build()).toDeferred().await()

        if (response.hasErrors()) {
            this.activitiesLiveData.value = Resource.error(response.errors?.joinToString {
                it.message
            }.orEmpty())
            return
        }

        var data = response.data?.activitiesByClass

        // Nothing pinned: fall back to the unpinned timeline
        if (data.isNullOrEmpty() && pinnedOnly) {
            pinnedOnly = false
            // The cursor is cleared so the unpinned timeline starts from its first item.
            afterCursor = null
            builder.after(Input.fromNullable(afterCursor))
                .isPinned(Input.fromNullable(pinnedOnly))

            response = apolloClient.query(builder.build()).toDeferred().await()
            data = response.data?.activitiesByClass
        }

        when {
            data.isNullOrEmpty() -> {
                if (pinnedOnly) {
                    afterCursor = null
                    pinnedOnly = false
                } else {
                    // An empty unpinned result marks the end of the timeline.
                    reachedEnd = true
                }
            }

            else -> {
                // The last item's id becomes the cursor: if a pinned page ends with id A7, the
                // next call asks for pinned items after A7, and an empty answer then switches to
                // unpinned.
                data.lastOrNull()?.let {
                    afterCursor = it.id
                    Timber.d("after = $afterCursor")
                }
            }
        }

        activitiesLiveData.value = Resource.success(data)
    } catch (e: CancellationException) {
        // A load cancelled by a newer one posts nothing.
        throw e
    } catch (e: Exception) {
        // Failures are logged and posted as an error to activitiesLiveData.
        Timber.e(e, "timelineActivitiesQuery onError()")
        activitiesLiveData.value = Resource.error(e.message.orEmpty())
    }
}
