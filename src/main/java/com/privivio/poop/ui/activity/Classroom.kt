/*
 * Groups the activities of one class into a detail item, taking its id and name from the first
 * activity and collecting the non-null students of every activity.
 */
package com.privivio.poop.ui.activity

import androidx.annotation.Keep
import app.activities.ActivitiesQuery
import app.activity.detail.DetailItem

@Keep
data class Classroom(
    val id: String?,
    val name: String?,
    val students: List<ActivitiesQuery.Student2>?
): DetailItem {
    constructor(activities: List<ActivitiesQuery.Activity2>) : this(
        id = activities.first().class_?.id,
        name = activities.first().class_?.name,
        students = activities.mapNotNull { it.student }
    )
}
