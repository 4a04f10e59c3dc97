/*
 * Holds the content and link settings of one ad card so it can travel between Android components
 * in a Parcel. writeToParcel writes ten strings and two ints in field order, and CREATOR reads
 * them back by position in that same order, so both lists must change together.
 */
package com.p97.uiinterstitials.ui

import android.os.Parcel
import android.os.Parcelable

data class AdsParams(
    var imageUrl: String? = null,
    var headline: String?,
    var description: String?,
    var cardDisplayType: String?,
    var linkType1: String?,
    var linkType2: String?,
    var ctaText1: String?,
    var ctaText2: String?,
    var url1: String?,
    var url2: String?,
    var imageId: Int = 0,
    var isInterstitial: Boolean = false

    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(headline)
        dest.writeString(description)
        dest.writeString(cardDisplayType)
        dest.writeString(linkType1)
        dest.writeString(linkType2)
        dest.writeString(ctaText1)
        dest.writeString(ctaText2)
        dest.writeString(url1)
        dest.writeString(url2)
        dest.writeInt(imageId)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel treats any nonzero value
        // as true.
        dest.writeInt(if (isInterstitial) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsParams> {
        override fun createFromParcel(parcel: Parcel): AdsParams {
            // The constructor arguments are positional and mirror the write order, so adding or
            // moving a field on one side shifts every later value.
            return AdsParams(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdsParams?> {
            return arrayOfNulls(size)
        }
    }

}
