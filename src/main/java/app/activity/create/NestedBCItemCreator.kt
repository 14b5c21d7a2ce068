/*
 * A no-argument function object that builds a new NestedBCItem through the ActivityTypeProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityTypeProvider

/**
 * A lambda that creates a [NestedBCItem].
 */
class NestedBCItemCreator(private val owner: ActivityTypeProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBCItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityTypeProvider.NestedBCItem {
        return owner.NestedBCItem(owner.context())
    }
}
