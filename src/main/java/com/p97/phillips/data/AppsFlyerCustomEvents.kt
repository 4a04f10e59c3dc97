/*
 * Event-name constants for custom AppsFlyer analytics events.
 */
package com.p97.phillips.data

object AppsFlyerCustomEvents {
    const val VIEW_MAP = "pz_view_map"
    const val VIEW_DEAL_CARD = "pz_view_deal"
}
