/*
 * Registers one shared instance each of the config, the preferences, the database, the DAO, the
 * API service and two repositories; Koin builds each one on first request.
 */
package com.p97.wallets

import androidx.room.Room
import com.p97.wallets.data.PremiumCardsRepository
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.local.WalletsDatabase
import com.p97.wallets.data.network.WalletModuleApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/** The wallets data layer; the Retrofit instance comes from the app's network module. */
fun walletsModule(config: WalletsConfig) = module {
    single { config }
    single { WalletsPrefsManager(androidContext()) }
    // The database file is named wallets_database, and the DAO below comes from this same
    // instance.
    single { Room.databaseBuilder(androidContext(), WalletsDatabase::class.java, "wallets_database").build() }
    single { get<WalletsDatabase>().savedCardNameDao() }
    single { get<Retrofit>().create(WalletModuleApiServices::class.java) }
    // Its three get() calls are resolved by parameter type from the definitions in this and other
    // loaded modules.
    single { WalletsRepository(androidApplication(), get(), get(), get()) }
    single { PremiumCardsRepository(androidApplication()) }
}
