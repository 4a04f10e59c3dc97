/*
 * Loads the user's profile fields into profile and saves edits to single fields. onStarted calls
 * loadProfile, which always tells ProfileRepository to skip its cache. A successful updateField
 * save calls loadProfile again, so the list shows what the server now holds. Each request turns
 * loading on and off around the call and sends any failure to error.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.responses.UserInputItem

/** The signed-in user's profile fields, read from the server each time the screen starts. */
class PersonalInfoViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
) : MvvmViewModel(application) {

    val profile: MutableLiveData<List<UserInputItem>> = createField()

    override fun onStarted() {
        loadProfile()
    }

    fun loadProfile() = launchInBackground {
        send(loading, true)
        val result = profileRepository.getProfile(forceUpdate = true)
        send(loading, false)
        if (result.status == Status.SUCCESS) {
            // A success with no data shows an empty list rather than keeping the previous one.
            send(profile, result.data?.toList().orEmpty())
        } else {
            send(error, result.message.orEmpty())
        }
    }

    /** Saves a field the user may change; an unchanged or blank value is not sent. */
    fun updateField(id: Int, value: String) {
        // Ids not in the loaded list are ignored, and so are calls made before any load.
        val item = profile.value?.firstOrNull { it.id == id } ?: return
        val newValue = value.trim()
        if (!item.isUserUpdatable || newValue.isEmpty() || newValue == item.value) return
        launchInBackground {
            send(loading, true)
            val result = profileRepository.updateProfile(id, newValue)
            send(loading, false)
            if (result.status == Status.SUCCESS) loadProfile() else send(error, result.message.orEmpty())
        }
    }
}
