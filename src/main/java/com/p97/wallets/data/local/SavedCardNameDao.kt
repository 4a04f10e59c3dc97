package com.p97.wallets.data.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SavedCardNameDao {

    /** Blocking read; call it off the main thread. */
    @Query("SELECT * FROM saved_card_names")
    fun getCardNamesSync(): List<SavedCardName>
}
