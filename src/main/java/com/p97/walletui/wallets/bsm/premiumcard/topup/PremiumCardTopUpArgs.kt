/*
 * Carries a loyalty program id and a ConsumerCard, and can be rebuilt from navigation saved state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.p97.loyalty.data.network.response.ConsumerCard

class PremiumCardTopUpArgs(
    val loyaltyProgramId: String,
    val card: ConsumerCard
) {
    /**
     * A missing key throws IllegalStateException; only the id is Uri-decoded, so %20 becomes a
     * space.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        Uri.decode(savedStateHandle.get<String>("loyaltyProgramId") ?: error("Required value was null.")),
        savedStateHandle.get<ConsumerCard>("card") ?: error("Required value was null.")
    )
}
