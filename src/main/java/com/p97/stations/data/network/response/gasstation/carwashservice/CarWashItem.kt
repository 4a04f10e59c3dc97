package com.p97.stations.data.network.response.gasstation.carwashservice

data class CarWashItem(
    val standardProductCode: String? = null,
    val description: String? = null,
    val unitPrice: Float? = null,
    val currencyCode: String? = null,
    val formattedPrice: String? = null
) {
    companion object {
        /** The "no car wash" choice offered after a station's car washes. */
        @JvmField
        val NO_CARWASH_ITEM = CarWashItem()
    }
}
