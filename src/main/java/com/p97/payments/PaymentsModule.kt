package com.p97.payments

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun paymentsModule(config: Config) = module {
    single { config }
    single { PaymentsRepository(androidApplication()) }
}
