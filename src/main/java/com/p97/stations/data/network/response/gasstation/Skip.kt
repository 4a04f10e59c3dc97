/*
 * Skip holds a partner-store flag and an optional store id read from JSON, and stores both in a
 * Parcel as ints. writeToParcel and Creator must use the same order: the flag, then a 1/0 presence
 * marker, then the id only when it is present.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skip(@Json(name = "isEnabled")
                val isEnabled:Boolean,
                @Json(name = "partnerStoreId")
                val partnerStoreId:Int?):Parcelable {

    override fun describeContents():Int  = 0

    override fun writeToParcel(out:Parcel, flags:Int) {
        out.writeInt(if (isEnabled)1 else 0)
        if(partnerStoreId==null)  out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(partnerStoreId)
        }

    }

    class Creator : Parcelable.Creator<Skip> {
        /**
         * Reads in write order: ints 1,1,42 give Skip(true, 42), and ints 0,0 give Skip(false,
         * null).
         */
        override fun createFromParcel(parcel:Parcel):Skip = Skip(parcel.readInt()!=0,if(parcel.readInt()==0) null else parcel.readInt())
        override fun newArray(size:Int):Array<Skip?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<Skip> = Creator()
    }
}
