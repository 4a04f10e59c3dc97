package com.p97.auth.b2c.data

/** Profile fields to write, by name key. */
data class UpsertUserInputRequestObject(
    val userInputs: Map<String, String?>,
)
