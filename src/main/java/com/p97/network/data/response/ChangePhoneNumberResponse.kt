package com.p97.network.data.response

/** The answer to a phone number change. */
class ChangePhoneNumberResponse
