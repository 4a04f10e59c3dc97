package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** Terms documents, each with its name ("Terms of Use", "Privacy Policy") and the page to show. */
data class TermsResponse(
    @SerializedName("termsAndConditionsDetails")
    val termsAndConditionsDetails: List<TermsAndConditionsDetails>? = null,
) {
    data class TermsAndConditionsDetails(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null,
    )
}
