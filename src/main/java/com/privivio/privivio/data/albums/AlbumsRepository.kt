/*
 * Fetches albums for the selected school and year, attaches user info to each like, and caches
 * whole responses as JSON in private SharedPreferences. loadAlbums only fetches and enriches. A
 * result is cached only when the caller passes it to saveAlbums, and albums then reads it back
 * under the same school-and-year key.
 */
package com.privivio.privivio.data.albums

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository

class AlbumsRepository(
    context: Context,

    private val staffProfileRepository: StaffProfileRepository,
    private val userInfoRepository: UserInfoRepository,
    private val api: Api
) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads only the cache, never the network. A null school gives both fields null, while a
     * school with nothing cached gives success=false and an empty list, so callers can tell the
     * two apart.
     */
    fun albums(schoolId: String?, year: Int): AlbumsResponse? {
        return when (schoolId) {
            null -> AlbumsResponse(null, null)
            else -> {
                // Key is prefix, "_", schoolId, then year; schoolId "a" and year 5 give
                // "albums_for__a5". It must match saveAlbums exactly.
                when (val json = sharedPreferences.getString(KEY.ALBUM_FOR_ + "_" + schoolId + year, null)) {
                    null -> AlbumsResponse(false, listOf())
                    else -> {
                        val type = object : TypeToken<AlbumsResponse>() {}.type
                        GsonBuilder().serializeNulls().create().fromJson<AlbumsResponse>(json, type)
                    }
                }
            }
        }
    }

    fun clearAll() {
        // commit writes synchronously and drops every cached school/year entry at once.
        sharedPreferences.edit().clear().commit()
    }

    /**
     * Returns null when no school is selected, the id is blank, or success is not true. Otherwise
     * it returns the same response object, mutated in place.
     */
    suspend fun loadAlbums(): AlbumsResponse? {
        return when (val schoolId = staffProfileRepository.selectedSchoolId) {
            null -> null
            else -> when {
                schoolId.isBlank() -> null
                else -> {
                    val year = staffProfileRepository.selectedYear
                    api.albums(schoolId, year).let { response ->
                        if (response.success == true) {
                            val classrooms = response.classrooms
                            val like: MutableList<ParentLike> = mutableListOf()
                            classrooms?.let {
                                val albums: MutableList<Album> = mutableListOf()

                                for (classroom in classrooms) {
                                    albums.addAll(classroom.albums ?: mutableListOf())
                                }

                                for (album in albums) {
                                    like.addAll(album.likeList ?: mutableListOf())
                                }
                            }
                            // One batched lookup covers likes from all classrooms; likes with a
                            // null id are left out of the query.
                            val userInfoList = userInfoRepository.loadByIds(like.mapNotNull { it.id })

                            classrooms?.let {
                                like.forEach { parentLike ->
                                    parentLike.userInfo = userInfoList.firstOrNull { parentLike.id == it.id }
                                }
                            }
                            response
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }

    fun saveAlbums(response: AlbumsResponse, schoolId: String, year: Int) {
        // Serializes nulls so that a round trip through albums keeps absent fields as explicit
        // nulls.
        sharedPreferences.edit().putString(KEY.ALBUM_FOR_ + "_" + schoolId + year, GsonBuilder().serializeNulls().create().toJson(response)).commit()
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "com.privivio.privivio.data.albums.AlbumsRepository"

        object KEY {
            const val ALBUM_FOR_ = "albums_for_"
        }
    }
}
