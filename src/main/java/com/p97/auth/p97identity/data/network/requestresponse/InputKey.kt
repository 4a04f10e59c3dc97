/*
 * Describes one input field: its name, input type, optional localization key, default value and a
 * list of Validation rules, for use with Gson and Android parcels. The validations are stored
 * inline as a count followed by each Validation's own data. writeToParcel and the parcel
 * constructor must therefore agree on both the field order and that layout.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InputKey(
    @SerializedName("localizationKey")
    val localizationKey: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("inputType")
    val inputType: String?,
    @SerializedName("validations")
    val validations: List<Validation>,
    @SerializedName("defaultValue")
    val defaultValue: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<Validation>().apply {
            // Validations are written inline, so they are read back through the creator directly
            repeat(parcel.readInt()) {
                add(Validation.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localizationKey)
        parcel.writeString(name)
        parcel.writeString(inputType)
        // The count tells the reader how many Validation records follow. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(validations.size)
        validations.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(defaultValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InputKey> {
        override fun createFromParcel(parcel: Parcel): InputKey {
            return InputKey(parcel)
        }

        override fun newArray(size: Int): Array<InputKey?> {
            return arrayOfNulls(size)
        }
    }
}
