package com.p97.auth.b2c.data

/** One field of the user's profile as the identity service stores it. */
class UserInputResponse
