/*
 * A no-argument function object that builds a new NestedFItem, bound to the ClassroomProvider, on
 * each call using its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ClassroomProvider

/**
 * A lambda that creates a [NestedFItem].
 */
class NestedFItemCreator(private val owner: ClassroomProvider) :
    () -> app.activity.create.CreateActivityHolder.ClassroomProvider.NestedFItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ClassroomProvider.NestedFItem {
        return owner.NestedFItem(owner.context())
    }
}
