package com.p97.auth.p97identity.data.network.requestresponse

/** The answer to a verified SMS code. */
class EpTokenResponse
