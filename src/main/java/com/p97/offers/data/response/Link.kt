package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A call-to-action link of an offer. linkType says what opening it does ("web", "webview", "wallet", …); linkId is
 * the id the server counts clicks by.
 */
data class Link(
    val linkId: Long?,
    val linkType: String?,
    val url: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(linkId)
        parcel.writeString(linkType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
