/*
 * Wraps one step of a session, naming the session and the step and carrying an encrypted payload,
 * in the same four-string shape as the end-session request. Gson maps it to JSON, and Parcelable
 * lets Android pass it between components.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExecuteStepRequestV2(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("sessionStepId")
    val sessionStepId: String,
    @SerializedName("encPayload")
    val encPayload: String,
    @SerializedName("version")
    val version: String = "2.0.0",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The written order is sessionId, sessionStepId, encPayload, version. It must match the
     * constructor's reads, which unwrap each value with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(sessionStepId)
        parcel.writeString(encPayload)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExecuteStepRequestV2> {
        override fun createFromParcel(parcel: Parcel): ExecuteStepRequestV2 {
            return ExecuteStepRequestV2(parcel)
        }

        override fun newArray(size: Int): Array<ExecuteStepRequestV2?> {
            return arrayOfNulls(size)
        }
    }
}
