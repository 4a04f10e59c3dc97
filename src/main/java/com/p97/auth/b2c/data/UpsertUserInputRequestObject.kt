package com.p97.auth.b2c.data

/** A new value for one profile field, by the field's id. */
data class UpsertUserInputRequestObject(
    val id: Int,
    val value: String,
)
