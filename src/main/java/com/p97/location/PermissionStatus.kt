package com.p97.location

/** Where the app stands with the location permission, as the screens last reported it. */
enum class PermissionStatus {
    GRANTED,
    RATIONALE,
    DENIED,
    BLOCKED
}
