/*
 * Turns a Station's nested objects and lists into JSON text and back with one shared Moshi
 * instance, so Room can keep them in TEXT columns. Each stored type has a pair of functions, one
 * each way; @JvmStatic lets Room's Java code call them on the object. All adapters are built once,
 * when the object first loads, and reused by every call. The station pair is internal and has no
 * @TypeConverter, so Room does not use it.
 */
package com.p97.stations.data

import androidx.room.TypeConverter
import com.p97.stations.data.network.response.gasstation.CarWashService
import com.p97.stations.data.network.response.gasstation.CustomProperties
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Room type converters of the `station` table: the nested parts of a Station are kept as their JSON
 * text. A null value is kept as NULL, except fuelService and customProperties, which are never null.
 */
object StationsConverters {

    /**
     * KotlinJsonAdapterFactory builds reflection adapters that honour Kotlin default values and
     * nullability, so a missing JSON field takes its constructor default.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val stationAdapter: JsonAdapter<Station> = moshi.adapter(Station::class.java)
    private val fuelServiceAdapter: JsonAdapter<FuelService> = moshi.adapter(FuelService::class.java)
    /**
     * List<String> needs a parameterized type because generics are erased at runtime; for example
     * listOf("a", "b") is stored as ["a","b"].
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    /**
     * Integer::class.java gives the boxed element type a List<Int> holds at runtime; listOf(1, 2)
     * becomes [1,2].
     */
    private val intListAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java))
    private val carWashServiceAdapter: JsonAdapter<CarWashService> = moshi.adapter(CarWashService::class.java)
    private val fuelProductAdapter: JsonAdapter<FuelProduct> = moshi.adapter(FuelProduct::class.java)
    private val customPropertiesAdapter: JsonAdapter<List<CustomProperties>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomProperties::class.java))
    private val partnerStoreInfoAdapter: JsonAdapter<PartnerStoreInfo> = moshi.adapter(PartnerStoreInfo::class.java)
    private val loyaltyServiceInfoAdapter: JsonAdapter<LoyaltyServiceInfo> =
        moshi.adapter(LoyaltyServiceInfo::class.java)

    /** A whole station as JSON, for a Parcel. */
    internal fun stationToString(station: Station): String = stationAdapter.toJson(station)

    /**
     * The !! throws a NullPointerException when fromJson yields null, so the text must hold a
     * whole station object.
     */
    internal fun stringToStation(value: String): Station = stationAdapter.fromJson(value)!!

    /**
     * The parameter is non-null, matching the NOT NULL fuelService column, while the reverse
     * function below still accepts NULL.
     */
    @TypeConverter
    @JvmStatic
    fun fuelServiceToString(fuelService: FuelService): String = fuelServiceAdapter.toJson(fuelService)

    /**
     * A NULL column gives null without calling Moshi; text that is not valid JSON makes fromJson
     * throw.
     */
    @TypeConverter
    @JvmStatic
    fun stringToFuelService(value: String?): FuelService? = value?.let { fuelServiceAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringListToString(list: List<String>?): String? = list?.let { stringListAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToStringList(value: String?): List<String>? = value?.let { stringListAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun intListToString(list: List<Int>?): String? = list?.let { intListAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToIntList(value: String?): List<Int>? = value?.let { intListAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun carWashServiceToString(carWashService: CarWashService?): String? =
        carWashService?.let { carWashServiceAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToCarWashService(value: String?): CarWashService? = value?.let { carWashServiceAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun fuelProductToString(fuelProduct: FuelProduct?): String? = fuelProduct?.let { fuelProductAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToFuelProduct(value: String?): FuelProduct? = value?.let { fuelProductAdapter.fromJson(it) }

    /**
     * Like fuelService, the list is non-null and fills a NOT NULL column; an empty list is stored
     * as [].
     */
    @TypeConverter
    @JvmStatic
    fun customPropertiesToString(customProperties: List<CustomProperties>): String =
        customPropertiesAdapter.toJson(customProperties)

    @TypeConverter
    @JvmStatic
    fun stringToCustomProperties(value: String?): List<CustomProperties>? =
        value?.let { customPropertiesAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun partnerStoreInfoToString(partnerStoreInfo: PartnerStoreInfo?): String? =
        partnerStoreInfo?.let { partnerStoreInfoAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToPartnerStoreInfo(value: String?): PartnerStoreInfo? =
        value?.let { partnerStoreInfoAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun loyaltyServiceInfoToString(loyaltyServiceInfo: LoyaltyServiceInfo?): String? =
        loyaltyServiceInfo?.let { loyaltyServiceInfoAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToLoyaltyServiceInfo(value: String?): LoyaltyServiceInfo? =
        value?.let { loyaltyServiceInfoAdapter.fromJson(it) }
}
