/*
 * Saves and loads the KRS card-holder record as a JSON string in PrefsManager, using a Moshi
 * adapter for KrsCardHolderInfo. Each read parses the stored JSON again, so it always reflects the
 * latest write. Writing null removes the stored record, and the PIN check then returns false.
 */
package com.p97.phillips.data

import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent

class DataManager : KoinComponent {
    val krsHolderInfo: KrsCardHolderInfo?
        get() {
            val krsHolderJson = PrefsManager.instance.isKrsRegistered
            if (krsHolderJson == null) {
                return null
            } else {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(KrsCardHolderInfo::class.java)
                return jsonAdapter.fromJson(krsHolderJson)
            }
        }

    fun setKrsRegistered(krsCardHolderInfo: KrsCardHolderInfo?) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(KrsCardHolderInfo::class.java)

        // A null holder becomes a null string, and putString with null removes the key.
        PrefsManager.instance.setKrsRegistered(
            krsCardHolderInfo?.let {
                return@let jsonAdapter.toJson(krsCardHolderInfo)
            }
        )
    }

    /**
     * True only when a record is stored and its pinCode is non-null.
     */
    fun isKRSPincodeEntered(): Boolean = krsHolderInfo?.pinCode != null

    fun cleanKrsRegistration() = setKrsRegistered(null)

}
