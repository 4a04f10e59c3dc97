package com.p97.payments

import com.p97.wallets.utils.googlepay.GooglePayResponseCallback

/** An activity that hands the Google Pay result (request code 97) to the callback set here. */
interface SupportGooglePay {
    fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback?)
}
