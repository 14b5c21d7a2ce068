package common.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The LiveData that view models hand results through (one class for every name the screens import). */
open class DownloadLiveData<T> : MutableLiveData<T>() {
    /** observe */
    fun f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    /** setValue */
    fun k(value: T?) = setValue(value)

    /** postValue */
    fun l(value: T?) = postValue(value)

    /** getValue */
    fun d(): T? = getValue()
}
