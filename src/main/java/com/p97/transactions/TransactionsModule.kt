/*
 * Koin module for the transactions cache and API. Each single is built once, on first request, and
 * then shared; the repository gets the API service and both DAOs by type, in its constructor's
 * order.
 */
package com.p97.transactions

import androidx.room.Room
import com.p97.transactions.data.local.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.network.TransactionsApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

private const val TRANSACTIONS_DATABASE_NAME = "transactions.db"

fun transactionsModule(config: TransactionsConfig) = module {
    single { config }
    single { Room.databaseBuilder(androidContext(), TransactionsDatabase::class.java, TRANSACTIONS_DATABASE_NAME).build() }
    single { get<TransactionsDatabase>().transactionDAO() }
    single { get<TransactionsDatabase>().transactionRemoteKeysDao() }
    // Retrofit is resolved from the Koin graph, so a module that provides it must be loaded with
    // this one.
    single { get<Retrofit>().create(TransactionsApiServices::class.java) }
    single { TransactionsRepository(androidApplication(), get(), get(), get()) }
}
