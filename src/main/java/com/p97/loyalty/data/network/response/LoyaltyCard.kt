package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A rewards card in the user's account. secondaryDisplayText is the card number shown to the user and used to look
 * the card up; balance is the points balance once it has been read.
 */
data class LoyaltyCard(
    val loyaltyCardId: String?,
    val secondaryDisplayText: String?,
    val loyaltyProgramType: String?,
    var balance: Double? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyCardId)
        parcel.writeString(secondaryDisplayText)
        parcel.writeString(loyaltyProgramType)
        parcel.writeValue(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCard> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCard {
            return LoyaltyCard(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }
}
