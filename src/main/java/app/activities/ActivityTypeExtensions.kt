package app.activities

import com.privivio.poop.ui.create.ActivityType

/** The schema's type of a screen activity type (see ActivityUtils.toTypeActivityType). */
fun ActivityType.toTypeActivityType(): com.privivio.poop.type.ActivityType? = ActivityUtils.toTypeActivityType(this)
