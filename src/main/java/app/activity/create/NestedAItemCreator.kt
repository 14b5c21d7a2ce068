/*
 * Implements a no-argument function type that builds a new NestedAItem, an inner class of the
 * given provider, using that provider's context().
 */
package app.activity.create

import app.activity.create.CreateActivityHolder.ActivityInfoMedicinesProvider

/**
 * A lambda that creates a [NestedAItem].
 */
class NestedAItemCreator(private val owner: ActivityInfoMedicinesProvider) :
    () -> app.activity.create.CreateActivityHolder.ActivityInfoMedicinesProvider.NestedAItem {
    override fun invoke(): app.activity.create.CreateActivityHolder.ActivityInfoMedicinesProvider.NestedAItem {
        return owner.NestedAItem(owner.context())
    }
}
