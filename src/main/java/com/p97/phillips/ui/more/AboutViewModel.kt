/*
 * Turns the About screen's back and rate actions into one-shot events that the screen observes.
 */
package com.p97.phillips.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.ui.base.viewmodel.MvvmViewModel

class AboutViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Each press posts a new Event object, so that every press can be handled once.
     */
    private val navigateBack = MutableLiveData<Event<Any>>()
    val navigateBackEvent: LiveData<Event<Any>> = navigateBack

    private val openRateUs = MutableLiveData<Event<Any>>()
    val openRateUsEvent: LiveData<Event<Any>> = openRateUs

    /**
     * postValue accepts calls from any thread and delivers the value on the main thread.
     */
    fun backPressed() = navigateBack.postValue(Event(Any()))

    /** The rate row of the layout: the store page of the app opens. */
    fun rateUs() = openRateUs.postValue(Event(Any()))
}
