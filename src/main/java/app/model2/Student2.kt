/*
 * Carries a student's id, name, photo link and enabled flag; equality and hashing use only the id,
 * and toString gives the name.
 */
package app.model2

class Student2(
    val id: String?,
    val name: String?,
    val photoUrl: String?,
    val enabled: Boolean?
) {

    /**
     * A null query student gives all-null fields; profileThumbnail fills photoUrl and isSick fills
     * enabled.
     */
    constructor(student: app.activities.NowActivitiesQuery.Student?) :
            this(
                student?.id,
                student?.name,
                student?.profileThumbnail,
                student?.isSick
            )

    override fun equals(other: Any?): Boolean {
        val student = other as Student2
        return id == student.id
    }

    override fun hashCode(): Int {
        return id?.toInt() ?: 0
    }

    override fun toString(): String {
        return name.toString()
    }

}
