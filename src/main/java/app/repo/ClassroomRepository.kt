/*
 * Looks up one classroom by id, answering from the local database when possible and otherwise
 * fetching it over the network, storing the results, then returning the first.
 */
package app.repo

import com.privivio.privivio.data.classesbyid.GetClassesByIdRequest
import com.privivio.privivio.data.database.AppDatabase
import com.privivio.privivio.data.database.classroom.ClassroomEntity
import com.privivio.privivio.data.network.Api

class ClassroomRepository(
    private val api: Api,
    private val appDatabase: AppDatabase
) {

    suspend fun getById(id: String): ClassroomEntity? {
        // Serve the locally stored classroom when there is one
        appDatabase.classroomDao().getById(id).apply {
            if (isNotEmpty()) return first()
        }

        return try {
            val request = GetClassesByIdRequest(
                mutableListOf(id)
            )

            val response = api.getClassesById(request)

            val classroomEntityList = (response.classrooms ?: listOf())
                .map { ClassroomEntity(it) }

            appDatabase.classroomDao().insertAll(classroomEntityList)

            // An empty network result makes first() throw, which the catch turns into null, just
            // as it does for any request or insert failure.
            classroomEntityList.first()

        } catch (e: Exception) {
            null
        }
    }
}
