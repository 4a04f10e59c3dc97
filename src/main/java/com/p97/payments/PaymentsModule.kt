package com.p97.payments

import com.p97.payments.network.PaymentsModuleApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/** The payments data layer; the Retrofit instance comes from the app's network module. */
fun paymentsModule(config: Config) = module {
    single { config }
    single { get<Retrofit>().create(PaymentsModuleApiServices::class.java) }
    single { PaymentsRepository(androidApplication()) }
}
