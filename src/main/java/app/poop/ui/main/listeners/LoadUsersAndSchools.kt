package app.poop.ui.main.listeners

import androidx.lifecycle.LiveDataScope
import app.activities.SchoolsQuery
import app.model2.School2
import app.model2.User2
import b.d.a.a.k_2 as Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.main.PoopViewModel
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Emits into the LiveData builder: maybe an error for each failed schools query, then one success
 * with the stored users, or one error if anything throws.
 */
suspend fun LiveDataScope<Resource<List<User2>>>.loadUsersAndSchools(
    viewModel: PoopViewModel,
    selectedYear: Int?
) {
    try {
        // Saved before any query, so the per-user loop, which overwrites the selected token, can
        // restore it at the end.
        val selectedToken = viewModel.poopPreferences.sharedPreferences.getString("selected_token", null)

        // The query is built once with the same year and reused for every request below.
        val schoolsQuery = SchoolsQuery(Input.fromNullable(selectedYear))

        //update schools for all users
        Timber.d("loadUsersAndSchools() called with size = ${viewModel.poopPreferences.users.size}")

        // Outside the multi-user app, one query runs under the access token, and only the shared
        // school list is stored; the users are not updated here.
        if (!viewModel.sharedPrefsProvider.isPoopApp()) {
            viewModel.poopPreferences.setSelectedToken(viewModel.tokenProvider.accessToken)

            val response =
                viewModel.apolloClient.query(schoolsQuery).toDeferred().await()
            // An error emitted here is not final: the success at the end still follows unless
            // something throws.
            if (response.hasErrors()) {
                emit(Resource.error(response.errors?.map { it.message }?.joinToString() ?: ""))
            }

            val schools = (response.data as SchoolsQuery.Data2?)?.schools?.map { School2(it) }
            if (schools != null) {
                viewModel.poopPreferences.setSchools(schools.distinct())
            }
        } else {
            for (user in viewModel.poopPreferences.users) {
                Timber.d("loadUsersAndSchools() called with: user = $user")

                viewModel.poopPreferences.setSelectedToken(user.token)

                val response =
                    viewModel.apolloClient.query(schoolsQuery).toDeferred().await()
                Timber.d("loadUsersAndSchools() called with: response = $response")

                // errors are reported, but any returned data is still applied
                if (response.hasErrors()) {
                    emit(Resource.error(response.errors?.map { it.message }?.joinToString() ?: ""))
                }

                // A response without data or without schools skips this user, leaving its stored
                // schools unchanged.
                val data = response.data as SchoolsQuery.Data2? ?: continue
                val schools =
                    data.schools?.map { School2(it) } ?: continue

                user.schools = schools
                viewModel.poopPreferences.setSchools(schools.distinct())

                viewModel.poopPreferences.updateUser(user)
            }
        }

        // The users are read back after the loop, so the ones saved by updateUser are the ones
        // given the year and written back.
        val users = viewModel.poopPreferences.users
        users.forEach {
            // A null selectedYear throws here; the catch emits it as an error, not a success.
            it.year = selectedYear!!
        }
        viewModel.poopPreferences.users = users

        // Restores the token saved before the loop; if none was saved, it selects the first user's
        // token, or null when there are no users.
        if (viewModel.sharedPrefsProvider.isPoopApp()) {
            viewModel.poopPreferences.setSelectedToken(selectedToken ?: users.firstOrNull()?.token)
        }
        emit(Resource.success(users))
    } catch (e: CancellationException) {
        // A load that is stopped or replaced posts nothing.
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "loadUsersAndSchools() called with error")
        emit(Resource.error(e.message.orEmpty()))
    }
}
