package com.p97.offers.data.clickevents.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A tap on an offer link that is not yet reported to the server; id is given by the database. */
@Entity(tableName = "click_events")
data class ClickEvent(
    val linkId: Long,
    val isWebClick: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
