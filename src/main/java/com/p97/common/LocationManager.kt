package com.p97.common

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.koin.dsl.module

/** Holds the last device location that the location repository reported. */
class LocationManager {
    private val _location = MutableLiveData<Location?>()
    val location: LiveData<Location?> = _location

    fun setLocation(location: Location?) {
        _location.postValue(location)
    }
}

val locationModule = module {
    single { LocationManager() }
}
