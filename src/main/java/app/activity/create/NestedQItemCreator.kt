/*
 * A no-argument function object that builds a new NestedQItem through the SelectActivityProvider's
 * inner-class constructor, passing its context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.SelectActivityProvider

/**
 * A lambda that creates a [NestedQItem].
 */
class NestedQItemCreator(private val owner: SelectActivityProvider) :
    () -> app.activity.create.CreateActivityHolder.SelectActivityProvider.NestedQItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.SelectActivityProvider.NestedQItem {
        return owner.NestedQItem(owner.context())
    }
}
