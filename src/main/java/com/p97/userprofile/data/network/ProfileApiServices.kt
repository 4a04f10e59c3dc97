/*
 * Retrofit endpoints for the user's profile fields: a GET and a POST on the same v5/userinput
 * path, both suspending and both wrapping their payload in BaseRequestResult.
 */
package com.p97.userprofile.data.network

import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.userprofile.data.responses.UserInputItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApiServices {

    /**
     * ProfileRepository calls this when its cache is empty or bypassed.
     */
    @GET("v5/userinput")
    suspend fun getUserInput(): BaseRequestResult<Array<UserInputItem>>

    /** Changes one field the user may update. */
    @POST("v5/userinput")
    suspend fun updateUserInput(@Body userInput: UpsertUserInputRequestObject): BaseRequestResult<EmptyRequestResult>
}
