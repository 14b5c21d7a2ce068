/*
 * Keeps user records in a local Room database and fetches missing ones from the backend API. The
 * by-id and by-parent-id reads check the database first, ask the backend only for ids not found,
 * store what comes back, and return local plus remote records. The other methods either write in
 * the background, read every stored record while blocking, or go straight to the network without
 * touching the database.
 */
package com.privivio.privivio.data.userinfo

import app.coroutine.AppCoroutineDispatchers
import com.privivio.privivio.data.database.AppDatabase
import com.privivio.privivio.data.network.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UserInfoRepository(
        private val dispatchers: AppCoroutineDispatchers,
        private val api: Api,
        private val appDatabase: AppDatabase
) {
    /**
     * Returns at once: the insert runs in a new scope on the io dispatcher, so the caller gets no
     * signal of when it finishes, and a read made right after may not see the rows yet.
     */
    fun insertAll(list: List<UserInfo>) {
        CoroutineScope(dispatchers.io).launch {
            appDatabase.userInfoDao().insertAll(list.map(::UserInfoEntity))
        }
    }

    fun loadAll(): List<UserInfo> {
        var result = mutableListOf<UserInfo>()
        // Blocks the calling thread until the read on the io dispatcher completes, so the list is
        // filled before it is returned.
        runBlocking(dispatchers.io) {
            result.addAll(appDatabase.userInfoDao().loadAllUserInfos().map(::UserInfo))
        }
        return result
    }

    suspend fun loadByIds(userInfoIds: List<String>): List<UserInfo> {
        // initialize the result
        val result = mutableListOf<UserInfo>()

        // try to get from local Room by id
        val userInfos: List<UserInfo> = appDatabase.userInfoDao().loadUserInfosById(userInfoIds).map(::UserInfo)
        result.addAll(userInfos)
        // Stored records are matched by count. For example, with ids [a, b, c] where only a and b
        // are in Room, 2 differs from 3, so only [c] is sent to the backend below.
        Timber.d("loadByIds() from Room" +
                " with: userInfoIds = ${userInfoIds.count()}" +
                " return = ${result.count()}")

        // check if list same size
        if (userInfoIds.count() == result.count()) return result

        // get the userInfoIds not in local
        val filterUserInfoIds = userInfoIds - result.mapNotNull { it.id }

        // try to get from Backend by id
        val userInfoEntities = api.usersInfo(
                UsersInfoRequest(filterUserInfoIds, isParentId = false, includeFamilyMembers = true)).usersInfo.orEmpty()
        Timber.d("loadByIds() from Backend" +
                " with: filterUserInfoIds = ${filterUserInfoIds.count()}" +
                " return = ${userInfoEntities.count()}")
        // insert this new data to local database
        appDatabase.userInfoDao().insertAll(userInfoEntities.map(::UserInfoEntity))
        // Fetched records are saved to Room before returning, so a later call finds them locally.
        // A null usersInfo in the response is treated as empty.
        result.addAll(userInfoEntities)

        return result
    }

    /**
     * The Room step reuses the by-id query with the parent ids as keys. Only the backend request
     * marks them as parent ids, through isParentId.
     */
    suspend fun loadByRefParentIds(refParentIds: List<String>): List<UserInfo> {
        // initialize the result
        val result = mutableListOf<UserInfo>()

        // try to get from local Room by id
        val userInfos: List<UserInfo> = appDatabase.userInfoDao().loadUserInfosById(refParentIds).map(::UserInfo)
        result.addAll(userInfos)
        Timber.d("loadByRefParentIds() from Room" +
                " with: refParentIds = ${refParentIds.count()}" +
                " return = ${result.count()}")

        // check if list same size
        if (refParentIds.count()== result.count()) return result

        // get the userInfoIds not in local
        val filterUserInfoIds = refParentIds - result.mapNotNull { it.id }

        // try to get from Backend by refParentId
        val userInfoEntities = api.usersInfo(
                UsersInfoRequest(filterUserInfoIds, isParentId = true, includeFamilyMembers = true)).usersInfo.orEmpty()
        Timber.d( "loadByRefParentIds() from Backend" +
                " with: filterUserInfoIds = ${filterUserInfoIds.count()}" +
                " return = ${userInfoEntities.count()}")
        // insert this new data to local database
        appDatabase.userInfoDao().insertAll(userInfoEntities.map(::UserInfoEntity))
        // Local matches come first in the result, followed by backend records in response order.
        result.addAll(userInfoEntities)

        return result
    }

    /**
     * Skips Room entirely: the response is neither cached nor merged, and a null list becomes an
     * empty one.
     */
    suspend fun loadFromNetworks(userInfoIds: List<String>): List<UserInfo> {
        Timber.d( "loadFromNetworks() called with: userInfoIds = $userInfoIds")
        return api.usersInfo(UsersInfoRequest(userInfoIds, isParentId = false, includeFamilyMembers = true))
                .usersInfo?.toMutableList() ?: mutableListOf()
    }

    /**
     * Sends the same request through usersInfoV2 and returns UserInfoV2 items. It logs the same
     * text as loadFromNetworks, so the two calls look alike in logs.
     */
    suspend fun loadFromNetworksV2(userInfoIds: List<String>): List<UserInfoV2> {
        Timber.d( "loadFromNetworks() called with: userInfoIds = $userInfoIds")
        return api.usersInfoV2(UsersInfoRequest(userInfoIds, isParentId = false, includeFamilyMembers = true))
                .usersInfo?.toMutableList() ?: mutableListOf()
    }
}
