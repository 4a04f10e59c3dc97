/*
 * Profile field that can travel in a Bundle. The secondary constructor reads the fields in exactly
 * the order writeToParcel writes them. CREATOR, as a named companion, is the static field Android
 * looks up to rebuild items.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

/** One field of the signed-in user's profile (first name, e-mail, phone number, …) as the server keeps it. */
data class UserInputItem(
    val id: Int,
    val displayName: String?,
    val value: String,
    val nameKey: String?,
    val isUserUpdatable: Boolean,
    val inputType: InputType?,
) : Parcelable {

    enum class InputType {
        Text,
        Textarea,
        TextOnly,
        Numeric
    }

    /**
     * A null value string reads back as empty text. inputType is restored from its enum name, so
     * an unknown name throws in valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()?.let { InputType.valueOf(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(displayName)
        parcel.writeString(value)
        parcel.writeString(nameKey)
        // Booleans travel as 1 or 0; any non-zero int reads back as true.
        parcel.writeInt(if (isUserUpdatable) 1 else 0)
        parcel.writeString(inputType?.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInputItem> {
        override fun createFromParcel(parcel: Parcel): UserInputItem = UserInputItem(parcel)

        override fun newArray(size: Int): Array<UserInputItem?> = arrayOfNulls(size)
    }
}
