package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** The terms the signed-in user has accepted, by service provider id. */
data class TermsStatusResponse(
    @SerializedName("acceptedServiceProviderIds")
    val acceptedServiceProviderIds: List<Int>? = null,
)
