package com.p97.uiuserprofile.personalinfo

/** A country of the phone number picker: its region code, English name and calling code. */
data class CountryPhone(
    val region: String,
    val countryName: String,
    val countryCode: Int,
) {
    /** The picker's text, e.g. "United States +1". */
    val countryPickerItem: String
        get() = "$countryName +$countryCode"
}
