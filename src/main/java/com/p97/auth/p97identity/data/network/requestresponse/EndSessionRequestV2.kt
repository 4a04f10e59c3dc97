/*
 * Holds the session id, step id and encrypted payload for an end-session request. Gson serializes
 * it under the annotated names, and it is parcelable so Android can pass it between components.
 * writeToParcel and the parcel constructor handle the four strings in one fixed order.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EndSessionRequestV2(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("sessionStepId")
    val sessionStepId: String,
    @SerializedName("encPayload")
    val encPayload: String,
    @SerializedName("version")
    val version: String = "2.0.0",
) : Parcelable {
    /**
     * All four reads use !! to match the non-null property types. Reordering either side would put
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(sessionStepId)
        parcel.writeString(encPayload)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndSessionRequestV2> {
        override fun createFromParcel(parcel: Parcel): EndSessionRequestV2 {
            return EndSessionRequestV2(parcel)
        }

        override fun newArray(size: Int): Array<EndSessionRequestV2?> {
            return arrayOfNulls(size)
        }
    }
}
