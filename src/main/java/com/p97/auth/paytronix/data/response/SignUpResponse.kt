package com.p97.auth.paytronix.data.response

/** The tokens answered by the older refresh endpoint. */
class SignUpResponse
