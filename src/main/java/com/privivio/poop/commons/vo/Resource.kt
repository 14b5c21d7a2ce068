package com.privivio.poop.commons.vo

import androidx.annotation.Keep

@Keep
data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            // A success always carries a null message.
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(
            msg: String,
            data: T? = null
        ): Resource<T> {
            return Resource(Status.ERROR, null, msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }

}
