package app.activity.create

import app.activity.create.CreateActivityHolder.ClassroomProvider
import app.model2.Student2

/**
 * A lambda that returns the student at the given index of the students adapter.
 */
class NestedFElementGetter(private val owner: ClassroomProvider) : (Any?) -> Student2 {
    override fun invoke(index: Any?): Student2 {
        // The index must be a Number in range. A null, non-numeric or out-of-range index throws.
        return owner.studentsAdapter.students[(index as Number).toInt()]
    }
}
