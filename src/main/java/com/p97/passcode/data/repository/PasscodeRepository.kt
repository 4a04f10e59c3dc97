/*
 * Wraps the passcode API calls for view models. Each call runs through the base class's
 * callWithErrorHandling, which turns it into a Resource, and the status call reduces the response
 * to its Status value alone. actionResult is separate shared state that the passcode screen posts
 * to and that other screens observe. No method of this class writes it.
 */
package com.p97.passcode.data.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.network.request.ChangePasscodeRequest
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.response.PasscodeStatusResponse

class PasscodeRepository(
    application: Application,
    private val apiServices: PasscodeApiServices,
) : BaseRepository(application) {

    /**
     * The outcome of the passcode screen (true when the passcode was entered or changed), shared
     * with the screens that sent the user there.
     */
    val actionResult: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** Asks the server for the passcode status of the signed-in user. */
    suspend fun updatePassStatus(): Resource<PasscodeStatusResponse.Status> {
        val result = callWithErrorHandling { apiServices.getPasscodeStatus() }
        // On success the status can still be null when the body or its status field is missing.
        // Any other outcome keeps the error message and errorKey and carries no data.
        return if (result.status == Status.SUCCESS) {
            Resource.success(result.data?.status)
        } else {
            Resource.error(result.message, null, result.errorKey)
        }
    }

    suspend fun setPasscode(passcode: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.setPasscode(PasscodeRequest(passcode)) }

    suspend fun verifyPasscode(passcode: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.verifyPasscode(PasscodeRequest(passcode)) }

    suspend fun changePasscode(oldPasscode: String, newPasscode: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.changePasscode(ChangePasscodeRequest(oldPasscode, newPasscode)) }
}
