package com.p97.wallets.data.request

/** Personal data for the bank account (BIM) enrollment; the names are the server's JSON names. */
class StartEnrollmentRequest {
    var id_type: String? = null
    var first_name: String? = null
    var middle_name: String? = null
    var last_name: String? = null
    var date_of_birth: String? = null
    var mailing_address: String? = null
    var apartment_number: String? = null
    var city: String? = null
    var state: String? = null
    var zip_code: String? = null
    var home_phone_number: String? = null
    var mobile_phone_number: String? = null
    var device: String? = null
}
