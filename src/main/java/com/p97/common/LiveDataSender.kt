package com.p97.common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets LiveData values from any thread: directly on the main thread, posted otherwise.
 */
interface LiveDataSender {

    fun <T> send(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    fun send(liveData: MutableLiveData<Unit>) = send(liveData, Unit)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sendTo")
    infix fun <T> MutableLiveData<T>.send(value: T) = send(this, value)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sendUnitTo")
    fun MutableLiveData<Unit>.send() = send(this, Unit)
}
