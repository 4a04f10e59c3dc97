package com.p97.ui.payinside.di

import org.koin.dsl.module

/** The pay-inside screens' definitions; they join with those screens. */
fun uiPayInsideModule() = module { }
