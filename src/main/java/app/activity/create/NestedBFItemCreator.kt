/*
 * A no-argument function object that builds a new NestedBFItem through the ActivityTypeProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityTypeProvider

/**
 * A lambda that creates a [NestedBFItem].
 */
class NestedBFItemCreator(private val owner: ActivityTypeProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBFItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBFItem {
        return owner.NestedBFItem(owner.context())
    }
}
