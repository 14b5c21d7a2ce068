package app.activity.create

import app.activity.create.CreateActivityHolder.CarriedOutByProvider

/**
 * A lambda that creates a [NestedDItem] backed by a new empty list.
 */
class NestedDListCreator(private val owner: CarriedOutByProvider) :
    () -> app.activity.create.CreateActivityHolder.CarriedOutByProvider.NestedDItem {
    /**
     * Every item gets its own new list, so items built here never share entries.
     */
    override fun invoke(): app.activity.create.CreateActivityHolder.CarriedOutByProvider.NestedDItem {
        return owner.NestedDItem(mutableListOf(), owner.context())
    }
}
