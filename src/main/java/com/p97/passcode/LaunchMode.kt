package com.p97.passcode

/** What the passcode screen (deep link `p97://passcode/{mode}`) is opened for. */
enum class LaunchMode {
    VERIFY,
    CHANGE
}
