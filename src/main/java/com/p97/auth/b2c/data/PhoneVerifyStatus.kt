package com.p97.auth.b2c.data

/** Whether the user's phone number is verified. */
class PhoneVerifyStatus
