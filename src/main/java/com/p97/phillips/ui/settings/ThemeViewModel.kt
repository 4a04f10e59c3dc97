/*
 * Holds the theme screen's state. It has a back-navigation event, a single-live event carrying the
 * chosen theme id, and the scroll offset to restore, where -1 means none.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent

class ThemeViewModel(application: Application) : MvvmViewModel(application), LiveDataSender,KoinComponent {

    val navigateBackEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val switchNightModeEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var preservedScrollPosition: Int = -1

    fun backPressed(){
        navigateBackEvent.postValue(Event(Any()))
    }

    fun switchNightMode(id: Int) {
        send(switchNightModeEvent, id)
    }
}
