package com.p97.wallets.utils.googlepay

/** Receives the outcome of a Google Pay sheet: the gateway token with the billing postal code, or an error text ("" when cancelled). */
interface GooglePayResponseCallback {
    fun onSuccess(token: String?, postalCode: String?)

    fun onError(error: String?)
}
