package com.p97.phillips.ui.loyalty.businessobjects

import java.io.Serializable

/** A rewards card on its way through the add and verify steps: its id, and what the steps collect. */
data class RewardCardInfo(val vgcId: String) : Serializable {
    var cardNumber: String? = vgcId
    var pin: String? = null
    var userName: String? = null
}
