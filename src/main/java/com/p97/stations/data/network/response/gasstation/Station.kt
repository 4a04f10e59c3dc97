/*
 * Station extensions that turn station data into display text: localized service labels, and a
 * lowest-price string built from the fuel products.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey

fun Station.localizedServices(): List<String>{
    val servicesList = arrayListOf<String>()
    services?.forEach {
        when {
            // Entries that already carry the prefix are kept unchanged.
            it.startsWith("pzv5_services_") -> servicesList.add(it)
            else -> {
                // For example, "Car Wash" becomes "pzv5_services_car_wash". If the lookup returns
                // that key itself (ignoring case), the raw service name is used instead.
                val service = "pzv5_services_$it".replace(' ', '_').lowercase()
                val localized = getLocalizedString(service)
                if (service.equals(localized, true))servicesList.add(it) else servicesList.add(localized)
            }
        }

    }

    return servicesList
}

fun Station.storePrice(showName: Boolean = true): String {
    val fuelProducts = this.fuelService.fuelProducts
    if (fuelProducts.isNullOrEmpty()) return ""
    // Cheapest regular product first, otherwise the cheapest product that has a price
    val lowestPriceProduct = fuelProducts.filter { it.key == ProductKey.REGULAR && it.creditPrice != null }.minByOrNull { it.creditPrice!! }
        ?: fuelProducts.filter { it.creditPrice != null }.minByOrNull { it.creditPrice!! }

    // When no product has a price, the result is an empty string. Otherwise the label falls back
    // from name to the key's localized name, then to UNKNOWN's translated name.
    return lowestPriceProduct?.run {
        val price = formatPriceWithSuperScript(creditPrice?:0f, currencyCode)
        if (!showName) price
        else "${(name ?: key?.localizedFullString(productCode) ?: ProductKey.UNKNOWN.translatedName())} " + price
    } ?: ""
}
