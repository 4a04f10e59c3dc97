package com.p97.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.reflect.KFunction0

/**
 * Observes LiveData for the lifetime of the implementing Activity or Fragment (a Fragment's view while it has one).
 */
interface LiveDataReceiver {

    fun receiverLifecycleOwner(): LifecycleOwner =
        if (this is Fragment && view != null) viewLifecycleOwner else this as LifecycleOwner

    fun <T> receive(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(receiverLifecycleOwner()) { block(it) }
    }

    fun <T> receive(liveData: LiveData<T>, block: KFunction0<Unit>) {
        liveData.observe(receiverLifecycleOwner()) { block() }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("receiveOn")
    fun <T> LiveData<T>.receive(block: (T) -> Unit) = receive(this, block)

    /** Like [receive] for values wrapped in [Event]: each one is handed on once, null contents are skipped. */
    fun <T> consume(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(receiverLifecycleOwner()) { value ->
            val content = if (value is Event<*>) value.getContentIfNotHandled() else value
            @Suppress("UNCHECKED_CAST")
            if (content != null) block(content as T)
        }
    }
}
