package com.p97.userprofile.data

import android.app.Application
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.userprofile.data.network.ProfileApiServices
import com.p97.userprofile.data.responses.UserInputItem

private const val PROFILE_CACHE_KEY = "profile"

/** The signed-in user's profile fields; kept in the repositories' cache until [cleanCache] (sign-out). */
class ProfileRepository(
    application: Application,
    private val apiServices: ProfileApiServices,
) : BaseRepository(application) {

    /** The profile, from the cache unless [forceUpdate]. */
    suspend fun getProfile(forceUpdate: Boolean = false): Resource<Array<UserInputItem>> {
        if (!forceUpdate) getCached<Array<UserInputItem>>(PROFILE_CACHE_KEY)?.let { return Resource.success(it) }
        return callWithErrorHandling { apiServices.getUserInput() }.also { result ->
            val profile = result.data
            if (result.status == Status.SUCCESS && profile != null) setCached(PROFILE_CACHE_KEY, profile)
        }
    }

    /** Saves a new value of the field [id]; the cached profile is dropped once the server took it. */
    suspend fun updateProfile(id: Int, value: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.updateUserInput(UpsertUserInputRequestObject(id, value)) }.also {
            if (it.status == Status.SUCCESS) cleanCacheEntry(PROFILE_CACHE_KEY)
        }
}

/** The value of the profile field named [key], or "" when there is none. */
fun getValue(data: Array<UserInputItem>?, key: String): String =
    data?.firstOrNull { it.nameKey == key }?.value.orEmpty()

@JvmName("getValueOf")
fun Array<UserInputItem>?.getValue(key: String): String = getValue(this, key)
