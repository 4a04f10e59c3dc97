package com.p97.uigdpr

/** What the user asks for about their account data. */
enum class Mode {
    DELETE,
    REQUEST,
    WITHDRAW_CONSENT,
    NONE
}
