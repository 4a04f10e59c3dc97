/*
 * Events of the premium cards list: fresh cards data to show, or a pull to refresh.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import com.p97.wallets.data.response.PremiumCardsResponse

sealed class PremiumCardsListEvent {
    data class UpdatePremiumCardsData(val premiumCards: PremiumCardsResponse) : PremiumCardsListEvent()

    object PullToRefresh : PremiumCardsListEvent()
}
