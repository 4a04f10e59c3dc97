/*
 * A station's postal address; every part is optional and defaults to null.
 */
package com.p97.stations.data.network.response.gasstation

data class Address(
    val streetAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val countryIsoCode: String? = null
)
