package com.p97.wallets.data.request

/** The body of a test (mock) funding source, sent as a flat JSON object of strings. */
class AddMockFundingRequest : HashMap<String, String>() {

    class AddMockRequestBuilder {
        private val request = AddMockFundingRequest()

        fun setBalance(balance: Float) = apply { request["balance"] = balance.toString() }

        fun setAuthorization_state(authorizationState: String) = apply { request["authorization_state"] = authorizationState }

        fun setCardIssuer(cardIssuer: String) = apply { request["cardIssuer"] = cardIssuer }

        /** Null when nothing was set. */
        fun create(): AddMockFundingRequest? = request.takeIf { it.isNotEmpty() }
    }
}
