/*
 * Turns an Apollo GraphQL error into its message text, for use as a join transform.
 */
package app.activity.create

import com.apollographql.apollo.api.Error

object ErrorMessageExtractor : (Error) -> CharSequence {
    override fun invoke(error: Error): CharSequence {
        return error.message
    }
}
