/*
 * A no-argument function object that builds a new NestedMItem through the MediaInputProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.MediaInputProvider

/**
 * A lambda that creates a [NestedMItem].
 */
class NestedMItemCreator(private val owner: MediaInputProvider) :
    () -> app.activity.create.CreateActivityHolder.MediaInputProvider.NestedMItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.MediaInputProvider.NestedMItem {
        return owner.NestedMItem(owner.context())
    }
}
