package com.p97.network.data.response

/** The answer to a verified phone number. */
class SMSCredentialsResponse
