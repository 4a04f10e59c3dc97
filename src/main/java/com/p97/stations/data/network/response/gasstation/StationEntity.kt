package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.p97.stations.data.StationsConverters
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Json

/**
 * A station as the server sends it and as the `station` table keeps it (StationDAO_Impl reads and
 * writes it; the constructor order is the one it calls). filterProduct is set by the app: the
 * product the map shows the price of. A station travels between screens as its JSON in a Parcel.
 */
@Entity(tableName = "station")
@TypeConverters(StationsConverters::class)
data class Station(
    val fuelService: FuelService,
    @Embedded val hoursOfOperation: OperationTime? = null,
    @PrimaryKey val storeId: String,
    val storeName: String? = null,
    val phone: String? = null,
    @Embedded val geoLocation: GeoLocation,
    val tenantId: String? = null,
    val numberOfPumps: Int = 0,
    val fuelBrand: String? = null,
    var services: List<String>? = null,
    val unavailablePumps: List<Int>? = null,
    @Embedded val address: Address? = null,
    @Embedded val mobilePaymentStatus: MobilePaymentStatus,
    @Json(name = "sitePasscodeEnforced") val isSitePasscodeEnforced: Boolean = false,
    val isFullService: Boolean = false,
    val stationImageUrl: String? = null,
    var isFavorite: Boolean = false,
    val carWashService: CarWashService? = null,
    val geofenceDistanceMeters: Int = 0,
    val hardGeofenceEnforced: Boolean = false,
    val filterProduct: FuelProduct? = null,
    val updatedOn: String? = null,
    val isOnline: Boolean = false,
    val customProperties: List<CustomProperties> = emptyList(),
    val partnerStoreInfo: PartnerStoreInfo? = null,
    val loyaltyService: LoyaltyServiceInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(StationsConverters.stationToString(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = object : Parcelable.Creator<Station> {
            override fun createFromParcel(parcel: Parcel): Station =
                StationsConverters.stringToStation(parcel.readString()!!)

            override fun newArray(size: Int): Array<Station?> = arrayOfNulls(size)
        }
    }
}
