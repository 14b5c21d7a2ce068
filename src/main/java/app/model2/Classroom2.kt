/*
 * Carries a classroom's id, name, students and sort order; equality and hashing use only the id,
 * and toString gives the name.
 */
package app.model2

class Classroom2(
    val id: String?,
    val name: String?,
    val students: List<Student2>?,
    @JvmField val sortOrder: Int?

) {

    override fun equals(other: Any?): Boolean {
        val classroom = other as Classroom2
        return id == classroom.id
    }

    override fun hashCode(): Int {
        return id?.toInt() ?: 0
    }

    override fun toString(): String {
        return name.toString()
    }

}
