/*
 * A no-argument function object that builds a new NestedBBItem through the ActivityTypeProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityTypeProvider

/**
 * A lambda that creates a [NestedBBItem].
 */
class NestedBBItemCreator(private val owner: ActivityTypeProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBBItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBBItem {
        return owner.NestedBBItem(owner.context())
    }
}
