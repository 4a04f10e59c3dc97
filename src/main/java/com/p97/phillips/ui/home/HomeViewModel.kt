package com.p97.phillips.ui.home

/**
 * Key of the invalid-credentials error for the loyalty profile request.
 */
private const val KEY_ERROR_LOYALTY_GET_PROFILE_INVALID_CREDENTIALS =
    "error_loyalty_get_profile_invalid_credentials"

private const val KRS_LOYALTY_PROGRAM_TYPE = "KRS"
