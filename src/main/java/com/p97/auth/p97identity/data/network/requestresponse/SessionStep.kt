package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A step of a server-driven sign-in session: its name says what the app must collect, the key
 * names say which inputs the answer carries. referencePayload is a JSON text some steps add (for
 * example the terms to accept).
 */
data class SessionStep(
    @SerializedName("name")
    val name: String,
    @SerializedName("sessionStepId")
    val sessionStepId: String,
    @SerializedName("requiredKeyNames")
    val requiredKeyNames: List<InputKey>? = null,
    @SerializedName("optionalKeyNames")
    val optionalKeyNames: List<InputKey>? = null,
    @SerializedName("referencePayload")
    val referencePayload: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(InputKey.CREATOR),
        parcel.createTypedArrayList(InputKey.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(sessionStepId)
        parcel.writeTypedList(requiredKeyNames)
        parcel.writeTypedList(optionalKeyNames)
        parcel.writeString(referencePayload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionStep> {
        override fun createFromParcel(parcel: Parcel): SessionStep {
            return SessionStep(parcel)
        }

        override fun newArray(size: Int): Array<SessionStep?> {
            return arrayOfNulls(size)
        }
    }
}
