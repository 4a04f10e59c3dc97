/*
 * A LiveData for one-shot events. setValue flags every wrapper registered at that moment as
 * pending, and each wrapper forwards a value only while its flag is set, then clears it. An
 * observer added later starts unflagged, so it does not get the value that LiveData replays on
 * activation. An observer that is inactive when the value is set stays flagged and gets the latest
 * value once it becomes active.
 */
package com.p97.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose values reach every observer that is registered when they are set, and nobody afterwards.
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = mutableSetOf<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, not the wrapper, so a match on the wrapped observer is
        // needed. Registering one observer twice made two wrappers, and both are removed here.
        val wrappers = observers.filter { it === observer || it.observer == observer }
        if (wrappers.isEmpty()) {
            super.removeObserver(observer)
            return
        }
        observers.removeAll(wrappers)
        wrappers.forEach { super.removeObserver(it) }
    }

    override fun setValue(value: T?) {
        // The flags are set before super.setValue dispatches. postValue also ends here on the main
        // thread.
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
