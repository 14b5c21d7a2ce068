/*
 * Wraps a value with a Status and an optional message, so callers can tell loading, success and
 * error apart; the companion factories decide which fields each state fills in.
 */
package com.privivio.poop.commons.vo

import androidx.annotation.Keep

@Keep
data class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null
) {
    // Java callers read the fields and the getters alike.
    fun getStatus(): Status = status
    fun getData(): T? = data
    fun getMessage(): String? = message

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> error(
            msg: String?,
            data: T? = null
        ): Resource<T> {
            // Only the error factory stores a message; success and loading always pass null, and
            // error keeps any data it is given.
            return Resource(Status.ERROR, data, msg)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }

}
