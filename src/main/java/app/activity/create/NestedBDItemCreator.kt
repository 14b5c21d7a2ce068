/*
 * A no-argument function object that builds a new NestedBDItem through the ActivityTypeProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityTypeProvider

/**
 * A lambda that creates a [NestedBDItem].
 */
class NestedBDItemCreator(private val owner: ActivityTypeProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBDItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBDItem {
        return owner.NestedBDItem(owner.context())
    }
}
