/*
 * Carries the fields of a begin-session request, which Gson turns into JSON under the names in the
 * SerializedName annotations and which Android can pass between components as a Parcelable. A
 * Parcel stores no field names, so the parcel constructor and writeToParcel must handle the eight
 * strings in the same order, and CREATOR rebuilds an instance from that sequence.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BeginSessionRequestV2(
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("operation")
    val operation: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("encKey")
    val encKey: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("userNameType")
    val userNameType: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("version")
    val version: String = "2.0.0",
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them. accountName, operation, encKey
     * and version use !! because their types are non-null, while state, redirectUrl, userNameType
     * and countryCode may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(operation)
        parcel.writeString(state)
        parcel.writeString(encKey)
        parcel.writeString(redirectUrl)
        parcel.writeString(userNameType)
        parcel.writeString(countryCode)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeginSessionRequestV2> {
        override fun createFromParcel(parcel: Parcel): BeginSessionRequestV2 {
            return BeginSessionRequestV2(parcel)
        }

        override fun newArray(size: Int): Array<BeginSessionRequestV2?> {
            return arrayOfNulls(size)
        }
    }
}
