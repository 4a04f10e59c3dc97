package com.p97.stations.data.network.response.gasstation

/** What a station accepts from the app; the derived flags are not part of the JSON. */
data class MobilePaymentStatus(
    val allowInsidePayment: Boolean = false,
    val allowOutsidePayment: Boolean = false,
    val allowScan: Boolean = false,
    val allowOrderAhead: Boolean = false,
    val paymentsOffline: Boolean = false,
    val allowPostPay: Boolean = false
) {
    /** Paying at the pump or inside the store with the app. */
    val isMobilePaymentAvailable: Boolean
        get() = allowInsidePayment || allowOutsidePayment

    val isOrderAvailable: Boolean
        get() = allowOrderAhead

    val isScanAndGoAvailable: Boolean
        get() = allowScan
}
