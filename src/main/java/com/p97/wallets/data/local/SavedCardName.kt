package com.p97.wallets.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The name the user gave a card on this device, keyed by its userPaymentSourceId as text. */
@Entity(tableName = "saved_card_names")
data class SavedCardName(
    @PrimaryKey val paymentSourceId: String,
    val cardName: String?,
)
