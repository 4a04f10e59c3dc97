/*
 * Exposes the developer-mode flag stored in LocalizationRepository and emits a back-navigation
 * event after each toggle or back request.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.i18n.LocalizationRepository
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import org.koin.core.component.KoinComponent

class DevModeViewModel(
    application: Application,
    private val localizationRepo: LocalizationRepository
) :
    BottomNavViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Read once at construction; after that it changes only through toggleDevMode.
     */
    val isDevModeOn = MutableLiveData<Boolean>(localizationRepo.isDevModeOn())

    /**
     * Each post wraps a new Any, so every request is a separate event.
     */
    val navigateBackEvent = MutableLiveData<Event<Any>>()

    fun toggleDevMode() {
        // The flag is flipped from the repository's value, not from isDevModeOn; for example,
        // stored false is written as true.
        val newState = !localizationRepo.isDevModeOn()
        localizationRepo.setDevMode(newState)
        // The value is re-read after the write so the LiveData shows what the repository now
        // holds.
        isDevModeOn.postValue(localizationRepo.isDevModeOn())
        // Toggling also closes the screen.
        navigateBackEvent.postValue(Event(Any()))

    }

    fun navigateBack() {
        navigateBackEvent.postValue(Event(Any()))
    }
}
