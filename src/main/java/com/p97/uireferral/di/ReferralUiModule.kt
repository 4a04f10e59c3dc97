package com.p97.uireferral.di

import org.koin.dsl.module

/** The referral screens' definitions; none of them is in the build yet. */
fun referralUiModule() = module {
}
