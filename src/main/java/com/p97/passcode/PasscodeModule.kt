/*
 * Koin definitions for the passcode data layer: a Retrofit-made passcode API and the repository
 * that wraps it, each a single instance.
 */
package com.p97.passcode

import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

fun passcodeModule() = module {
    single { get<Retrofit>().create(PasscodeApiServices::class.java) }
    single { PasscodeRepository(androidApplication(), get()) }
}
