/*
 * A no-argument function object that builds a new NestedBAItem through the ActivityTypeProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityTypeProvider

/**
 * A lambda that creates a [NestedBAItem].
 */
class NestedBAItemCreator(private val owner: ActivityTypeProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBAItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBAItem {
        return owner.NestedBAItem(owner.context())
    }
}
