package com.p97.ui.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Base of the screens' view models: loading and error state, the screen's arguments, fields and one-shot events.
 */
open class MvvmViewModel(application: Application) : AndroidViewModel(application), LiveDataSender, KoinComponent {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val error: MutableLiveData<String> = SingleLiveEvent()

    /** The arguments of the fragment that shows this view model. */
    var args: Bundle? = null

    /** The screen's arguments as [T]; read on first use. */
    inline fun <reified T : NavArgs> navArgs(): NavArgsLazy<T> =
        NavArgsLazy(T::class) { args ?: throw IllegalStateException("ViewModel $this has null arguments") }

    fun <T> createField(): MutableLiveData<T> = MutableLiveData()

    fun <T> createEvent(): SingleLiveEvent<T> = SingleLiveEvent()

    @JvmName("createUnitEvent")
    fun createEvent(): SingleLiveEvent<Unit> = SingleLiveEvent()

    /** Runs [block] in the view model's scope; suspending calls inside switch threads themselves. */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** Called once the screen's view is created. */
    open fun onCreated() {}

    /** Called each time the screen starts. */
    open fun onStarted() {}
}
